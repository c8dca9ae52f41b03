package com.bf1.ui.home

import com.bf1.data.datamodel.homepage.HomePageContent
import hn.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.AllSelectionRepositoryBase
import retrofit2.b_2
import retrofit2.q_2

class HomeRepository : AllSelectionRepositoryBase() {

    private var homeViewModel: HomeViewModel? = null

    /**
     * No result is returned. It is pushed to the registered view model, and a failed call sends
     * null.
     */
    suspend fun getHomePagePosts() {
        withContext(Dispatchers.IO) {
            api.getHomePage().w0(object : a_2<HomePageContent?> {
                override fun a(call: b_2<HomePageContent?>, t: Throwable) {
                    homeViewModel?.setHomePage(null)
                }

                override fun b(
                    call: b_2<HomePageContent?>,
                    response: q_2<HomePageContent?>
                ) {
                    homeViewModel?.setHomePage(response.a())
                }
            })
        }
    }

    /**
     * Until this is called, results from getHomePagePosts are dropped.
     */
    fun setHomeViewModel(homeViewModel1: HomeViewModel) {
        this.homeViewModel = homeViewModel1
    }
}
