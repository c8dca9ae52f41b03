package com.bf1.ui.postdetails

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bf1.R
import app.common.AnalyticsTracker
import app.common.VideoTrackingCallback
import com.bf1.data.datamodel.post.Post
import com.bf1.data.datamodel.post.PostResponse
import kotlinx.coroutines.launch

/**
 * ViewModel für Post- und Video-Details.
 * 
 * Verwaltet das Laden von Post-Details und verwandten Posts,
 * sowie das Tracking für Video-Wiedergabe.
 *
 * Inherits from ViewModel (androidx.lifecycle) and VideoTrackingCallback
 * to track video playback.
 *
 * @property resources Android Resources for String lookup
 * @property postDetailsRepository Repository for accessing detail data
 * @property analyticHelper Analytics-Tracker für Seitenaufrufe und Video-Wiedergabe
 */
class PostDetailsViewModel(private val resources: Resources, postDetailsRepository: PostDetailsRepository, private val analyticHelper: AnalyticsTracker) : ViewModel(), VideoTrackingCallback {
    private val repository = postDetailsRepository
    val errorMessage = MutableLiveData<String>()
    val postResponse = MutableLiveData<PostResponse>()
    val relatedPosts = MutableLiveData<List<Post>>()

    init {
        // The repository keeps this ViewModel as its single callback target, so load results come
        // back through onPostLoaded and onRelatedPostsLoaded, not as return values.
        repository.setViewModelCallback(this)
    }

    /**
     * Tracks video playback progress via analytics tracker.
     */
    override fun trackVideoPlay(startTime: Double, endTime: Double, totalWatchTime: Double, videoType: String) {
        // Values are forwarded unchanged.
        analyticHelper.trackVideoPlay(startTime, endTime, totalWatchTime, videoType)
    }

    /**
     * Loads post details from repository asynchronously.
     *
     * @param postId ID of post to display
     */
    fun getPostById(postId: Int) {
        // The coroutine ends once the request is enqueued. The post arrives later through
        // onPostLoaded, not from this launch.
        viewModelScope.launch {
            repository.getPostById(postId)
        }
    }

    /**
     * Loads related posts/articles from repository asynchronously.
     *
     * @param postId ID of main post to find related posts for
     */
    fun getRelatedPost(postId: Int) {
        viewModelScope.launch {
            repository.getRelatedPosts(postId)
        }
    }

    /**
     * Handles loaded post response (Callback).
     * 
     * Updates post detail view or error message.
     * Also initiates analytics tracking based on content type.
     * 
     * @param postResponse Loaded post response or null on error
     */
    fun onPostLoaded(postResponse: PostResponse?) {
        if (postResponse == null) {
            // A null response covers both a network failure and a response without a body. Both
            // show the same message, and postResponse keeps its previous value.
            errorMessage.value = resources.getString(R.string.aucun_contenu)
            return
        }

        // This is set before tracking, so observers get the post even when no tracking branch
        // matches.
        this.postResponse.value = postResponse

        // Tracking based on content type (article, video on demand, YouTube video)
        if (postResponse.post.content_type == 0) {
            // content_type 0 is tracked as an article, whatever content_source holds. Any
            // combination not listed here sets postResponse but tracks no page view.
            analyticHelper.trackPageView("article", postResponse.post.id, postResponse.post.tv_show_id)
        }
        else if (postResponse.post.content_type == 1 && postResponse.post.content_source == 1) {
            analyticHelper.trackPageView("video_on_demand", postResponse.post.id, postResponse.post.tv_show_id)
        }
        else if (postResponse.post.content_type == 1 && postResponse.post.content_source == 0) {
            analyticHelper.trackPageView("youTube", postResponse.post.id, postResponse.post.tv_show_id)
        }
    }

    /**
     * Handles loaded related posts (Callback).
     * 
     * Updates related posts view or error message.
     * 
     * @param posts List of loaded related posts
     */
    fun onRelatedPostsLoaded(posts: List<Post>?) {
        if (posts == null) {
            // This is the same message as a failed post load. relatedPosts keeps its previous
            // value.
            errorMessage.value = resources.getString(R.string.aucun_contenu)
            return
        }
        // toList hands observers a new list, so later changes to the list passed in do not reach
        // relatedPosts.
        this.relatedPosts.value = posts.toList()
    }
}
