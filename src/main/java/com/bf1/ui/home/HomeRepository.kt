package com.bf1.ui.home

import com.bf1.data.datamodel.homepage.HomePageContent
import retrofit2.Callback as a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.BaseRepository
import retrofit2.Call as b_2
import retrofit2.Response as q_2

class HomeRepository : BaseRepository() {

    private var homeViewModel: HomeViewModel? = null

    /**
     * No result is returned. It is pushed to the registered view model, and a failed call sends
     * null.
     */
    suspend fun fetchHomePage() {
        withContext(Dispatchers.IO) {
            api.getHomePage().enqueue(object : a_2<HomePageContent?> {
                override fun onFailure(call: b_2<HomePageContent?>, t: Throwable) {
                    homeViewModel?.setHomePage(null)
                }

                override fun onResponse(
                    call: b_2<HomePageContent?>,
                    response: q_2<HomePageContent?>
                ) {
                    homeViewModel?.setHomePage(response.body())
                }
            })
        }
    }

    /**
     * Until this is called, results from fetchHomePage are dropped.
     */
    fun setHomeViewModel(homeViewModel1: HomeViewModel) {
        this.homeViewModel = homeViewModel1
    }
}
