/*
 * Loads the home page content once and keeps it, so later requests re-publish the kept copy
 * instead of fetching again. The repository is handed this instance at construction and reports
 * back through setHomePage, which publishes either the content or a localized error. Weather data
 * is derived from whatever request is posted into currentWeatherRequest. Video play events are
 * passed straight to the analytics tracker.
 */
package com.bf1.ui.home

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.bf1.R
import com.bf1.data.datamodel.homepage.HomePageContent
import weatherdomain.CurrentWeatherUseCase
import app.common.AnalyticsTracker
import app.common.UserPreferences
import app.common.VideoTrackingCallback
import kotlinx.coroutines.launch

class HomeViewModel(private val resources: Resources, private val homeRepository: HomeRepository, private val currentWeatherUseCase: CurrentWeatherUseCase, userHelper: UserPreferences, private val analyticHelper: AnalyticsTracker) : ViewModel(), VideoTrackingCallback{


    /**
     * Stays null until a non-null page arrives, so after a failed or empty load the next
     * loadHomePagePosts call fetches again.
     */
    private var homePage: HomePageContent? = null
    val homePageData = MutableLiveData<HomePageContent>()


    val errorMessage = MutableLiveData<String>()
    private val currentWeatherRequest = MutableLiveData<CurrentWeatherUseCase.WeatherRequest>()


    /**
     * switchMap drops the previous source whenever a new request is posted, so only the latest
     * request's result reaches observers, and nothing is emitted before the first request.
     */
    val weatherData = currentWeatherRequest.switchMap {
        currentWeatherUseCase.getWeather(it)
    }

    init {
        // The repository can only deliver results through setHomePage if it holds this instance,
        // so registration has to happen before any fetch.
        homeRepository.setHomeViewModel(this)
    }

    fun loadHomePagePosts(){

        // Only a missing cache triggers a network fetch. With a cached page, the existing value is
        // pushed again so a re-attached observer still receives it.
        if (homePage == null) {
            viewModelScope.launch{
                homeRepository.fetchHomePage()
            }
        } else {
            homePageData.value = homePage
        }

    }



    fun setHomePage(homePage: HomePageContent?){

        if (homePage != null) {
            // Assigning value requires the main thread, so setHomePage must be called from it.
            homePageData.value = homePage
            this.homePage = homePage
        }else{
            errorMessage.value = resources.getString(R.string.aucun_contenu)
        }

    }

    override fun trackVideoPlay(startTime: Double, endTime: Double, totalWatchTime: Double, videoType: String) {
        analyticHelper.trackVideoPlay( startTime, endTime, totalWatchTime, videoType )
    }


}
