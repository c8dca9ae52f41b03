/*
 * Loads posts per category for CategoriesFragment, keeps each loaded list in an in-memory map, and
 * publishes the shown category's posts or an error message as LiveData. It registers with the
 * repository at creation so that network answers come back through onPostsLoaded. It also forwards
 * page and video analytics.
 */
package com.bf1.ui.emission.categories

import app.common.AnalyticsTracker
import app.common.VideoTrackingCallback
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bf1.R
import com.bf1.data.datamodel.post.Post
import kotlinx.coroutines.launch

class CategoriesViewModel(private val resources: Resources,
                          private val categoriesRepository: CategoriesRepository,
                          private val analyticHelper: AnalyticsTracker) : ViewModel(), VideoTrackingCallback {
    val posts = MutableLiveData<List<Post>>()
    val errorMessage = MutableLiveData<String>()

    private var postsCache: MutableMap<Int, List<Post>> = mutableMapOf()

    /** The category loaded last, the page shown; a late answer for another is only cached. */
    private var shownCategoryId: Int? = null

    init {
        categoriesRepository.attachViewModel(this)
    }

    override fun trackVideoPlay(startTime: Double, endTime: Double, totalWatchTime: Double, videoType: String) {
        analyticHelper.trackVideoPlay(startTime, endTime, totalWatchTime, videoType)
    }

    fun loadPosts(categoryId: Int) {
        shownCategoryId = categoryId
        // Posts of a category already loaded are served from the cache
        if (postsCache.containsKey(categoryId)) {
            // A cache hit publishes at once on the calling thread, before the page view below is
            // tracked.
            onPostsLoaded(categoryId, postsCache[categoryId])
        } else {
            viewModelScope.launch {
                categoriesRepository.fetchPostsByCategoryId(categoryId)
            }
        }
        analyticHelper.trackPageView("tv_show", null, categoryId)
    }

    fun onPostsLoaded(categoryId: Int, posts: List<Post>?) {
        if (posts != null) {
            if (categoryId == shownCategoryId) this.posts.value = posts
            // An empty list is not null, so it is cached and shown without an error.
            postsCache[categoryId] = posts
        } else if (categoryId == shownCategoryId) {
            // A failed load stores nothing, so the next loadPosts for that category fetches again.
            errorMessage.value = resources.getString(R.string.aucune_emission)
        }
    }
}
