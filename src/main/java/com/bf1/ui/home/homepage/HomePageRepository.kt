/*
 * Fetches the home page through api and reports the outcome to the HomePageViewModel registered
 * with setHomePageViewModel. Because the request is enqueued, getHomePagePosts returns before the
 * result arrives. The callback later passes the body, or null on failure, and drops the result if
 * no view model is set.
 */
package com.bf1.ui.home.homepage

import com.bf1.data.datamodel.homepage.HomePageContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.BaseRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomePageRepository : BaseRepository() {

    private var viewModel: HomePageViewModel? = null

    suspend fun getHomePagePosts() {
        withContext(Dispatchers.Main) {
            val call: Call<HomePageContent> = api.getHomePage()
            call.enqueue(HomePageCallback())
        }
    }

    fun setHomePageViewModel(homePageViewModel: HomePageViewModel) {
        viewModel = homePageViewModel
    }

    private inner class HomePageCallback : Callback<HomePageContent> {
        override fun onResponse(
            call: Call<HomePageContent>,
            response: Response<HomePageContent>,
        ) {
            // Retrofit gives a null body for non-success responses, so these reach the view model
            // as null, just like a network failure.
            viewModel?.publishContent(response.body())
        }

        override fun onFailure(call: Call<HomePageContent>, t: Throwable) {
            viewModel?.publishContent(null)
        }

    }

}
