/*
 * Holds the home page content and the error text as LiveData for the fragment. HomePageRepository
 * does the fetch and reports back through publishContent.
 */
package com.bf1.ui.home.homepage

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bf1.R
import com.bf1.data.datamodel.homepage.HomePageContent
import kotlinx.coroutines.launch

class HomePageViewModel(private val resources: Resources, private val homePageRepository: HomePageRepository) : ViewModel() {

    val pageContent = MutableLiveData<HomePageContent>()
    val errorMessage = MutableLiveData<String>()

    init {
        // Registering here lets every repository result reach this instance, since
        // getHomePagePosts returns nothing.
        homePageRepository.setHomePageViewModel(this)
    }

    fun getHomePagePosts() {
        viewModelScope.launch {
            homePageRepository.getHomePagePosts()
        }
    }

    fun publishContent(content: HomePageContent?) {
        // A null result, whatever its cause, becomes the aucun_contenu string in errorMessage, and
        // pageContent keeps its previous value.
        if (content == null) {
            errorMessage.value = resources.getString(R.string.aucun_contenu)
            return
        }
        pageContent.value = content
    }
}
