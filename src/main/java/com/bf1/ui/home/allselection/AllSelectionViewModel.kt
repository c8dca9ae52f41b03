/*
 * Starts category or hashtag loads through the repository and exposes the results as LiveData. The
 * repository calls back into updatePosts, which sends null to a localized error message and any
 * list to posts. The repository registration in init must happen before any load.
 */
package com.bf1.ui.home.allselection

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.AnalyticsTracker
import com.bf1.R
import com.bf1.data.datamodel.post.Post
import kotlinx.coroutines.launch

class AllSelectionViewModel (private val resources: Resources, private val allSelectionRepository: AllSelectionRepository, private val analyticHelper: AnalyticsTracker) : ViewModel(){


    val posts = MutableLiveData<List<Post>>()
    val errorMessage = MutableLiveData<String>()

    init {
        allSelectionRepository.setViewModel(this)
    }

    fun loadPostsByCategoryId(categoryId: Int){

        viewModelScope.launch {
            allSelectionRepository.loadRelatedPosts(categoryId)
            // Logged right after the request is queued, so the page view is recorded whether or
            // not the fetch succeeds. Hashtag loads log no page view.
            analyticHelper.trackPageView("tv_show", null, categoryId)
        }


    }

    fun loadPostsByHashTag(hashTagId: Int){
        viewModelScope.launch {
            allSelectionRepository.loadHashTagPosts(hashTagId)
        }
    }


    fun updatePosts(data: List<Post>?){
        // An empty list is not null, so it goes to posts and shows an empty screen rather than the
        // error.
        if (data == null)
            errorMessage.value = resources.getString(R.string.aucune_emission)
        else
            posts.value = data
    }

}
