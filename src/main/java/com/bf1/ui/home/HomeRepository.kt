/*
 * Loads the home page content and hands the result to the HomeViewModel it was given. A failed
 * call passes null, and a reply passes its body, which may also be null.
 */
package com.bf1.ui.home

import com.bf1.data.datamodel.homepage.HomePageContent
import retrofit2.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.BaseRepository
import retrofit2.Call
import retrofit2.Response

class HomeRepository : BaseRepository() {

    private var homeViewModel: HomeViewModel? = null

    /**
     * enqueue does not wait for the reply, so this returns before any result exists. The result
     * comes later through the callback.
     */
    suspend fun fetchHomePage() {
        withContext(Dispatchers.IO) {
            api.getHomePage().enqueue(object : Callback<HomePageContent?> {
                override fun onFailure(call: Call<HomePageContent?>, t: Throwable) {
                    homeViewModel?.setHomePage(null)
                }

                override fun onResponse(
                    call: Call<HomePageContent?>,
                    response: Response<HomePageContent?>
                ) {
                    homeViewModel?.setHomePage(response.body())
                }
            })
        }
    }

    /**
     * Until this is called, results from fetchHomePage are dropped.
     */
    fun setHomeViewModel(homeViewModel: HomeViewModel) {
        this.homeViewModel = homeViewModel
    }
}
