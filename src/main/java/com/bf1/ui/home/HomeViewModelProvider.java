/*
 * Builds HomeViewModel instances from five dependency providers for Dagger. The constructor only
 * stores the providers. Each call to get() asks every provider for its value and passes the
 * results to newInstance, which calls the HomeViewModel constructor with resources, repository,
 * weather use case, user preferences and analytics, in that order. create is a static way to build
 * this factory, and newInstance can be called directly when the dependencies are already at hand.
 */
package com.bf1.ui.home;

import android.content.res.Resources;

import app.common.AnalyticsTracker;

import app.common.UserPreferences;

import weatherdomain.CurrentWeatherUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeViewModelProvider implements Factory<HomeViewModel> {
    private final Provider<Resources>
            resourcesProvider;

    private final Provider<HomeRepository>
            homeRepositoryProvider;

    private final Provider<UserPreferences> userHelperProvider;
    private final Provider<CurrentWeatherUseCase> currentWeatherUseCaseProvider;

    private final Provider<AnalyticsTracker> analyticHelperProvider;

    /**
     * In this parameter order the weather use case comes third and user preferences fourth, unlike
     * the field declaration order; create and get use the same order.
     */
    public HomeViewModelProvider(Provider<Resources> resourcesProvider,
                                 Provider<HomeRepository> homeRepositoryProvider,
                                 Provider<CurrentWeatherUseCase> currentWeatherUseCaseProvider,
                                 Provider<UserPreferences> userHelperProvider, Provider<AnalyticsTracker> analyticHelperProvider) {
        this.resourcesProvider = resourcesProvider;
        this.analyticHelperProvider = analyticHelperProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.currentWeatherUseCaseProvider = currentWeatherUseCaseProvider;
        this.userHelperProvider = userHelperProvider;
    }

    @Override
    public HomeViewModel get() {
        // Every provider is read on each call, so each get() builds a new HomeViewModel; whether
        // the dependencies are shared between calls depends on each provider's scope.
        return newInstance(resourcesProvider.get(), homeRepositoryProvider.get(), currentWeatherUseCaseProvider.get(), userHelperProvider.get(), analyticHelperProvider.get());
    }

    public static HomeViewModelProvider create(Provider<Resources> resourcesProvider,
                                               Provider<HomeRepository> homeRepositoryProvider,
                                               Provider<CurrentWeatherUseCase> currentWeatherUseCaseProvider,
                                               Provider<UserPreferences> userHelperProvider, Provider<AnalyticsTracker> analyticHelperProvider) {
        return new HomeViewModelProvider(resourcesProvider, homeRepositoryProvider, currentWeatherUseCaseProvider, userHelperProvider, analyticHelperProvider);
    }

    /**
     * Arguments go straight through to the HomeViewModel constructor in the same order.
     */
    public static HomeViewModel newInstance(Resources resources, com.bf1.ui.home.HomeRepository homeRepository, CurrentWeatherUseCase currentWeatherUseCase, UserPreferences userHelper, AnalyticsTracker analyticHelper) {
        return new HomeViewModel(resources, homeRepository, currentWeatherUseCase, userHelper, analyticHelper);
    }
}
