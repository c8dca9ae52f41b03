package com.bf1.ui.home;

import android.content.res.Resources;

import app.common.AnalyticsTracker;

import app.common.UserPreferences;

import usecase.CurrentWeatherUseCase;

import jl.a_2;

import kk.d_2;

/**
 * Builds a new HomeViewModel per get(), drawing one value from each of the five providers at call
 * time.
 */
public final class HomeViewModelProvider implements d_2<HomeViewModel> {
    private final a_2<Resources>
            resourcesProvider;

    private final a_2<HomeRepository>
            interactorProvider;

    private final a_2<UserPreferences> userProvider;
    private final a_2<CurrentWeatherUseCase> dateProvider;

    private final a_2<AnalyticsTracker> settingsProvider;

    /**
     * Takes repository, weather use case, preferences, then tracker. Fields are set by name, so
     * assignment order is irrelevant. Keep create's parameter order identical.
     */
    public HomeViewModelProvider(a_2<Resources> resourcesProvider,
                                 a_2<HomeRepository> interactorProvider,
                                 a_2<CurrentWeatherUseCase> dateProvider,
                                 a_2<UserPreferences> userProvider, a_2<AnalyticsTracker> settingsProvider) {
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
        this.interactorProvider = interactorProvider;
        this.dateProvider = dateProvider;
        this.userProvider = userProvider;
    }

    @Override
    public HomeViewModel get() {
        return newInstance(resourcesProvider.get(), interactorProvider.get(), dateProvider.get(), userProvider.get(), settingsProvider.get());
    }

    public static HomeViewModelProvider create(a_2<Resources> resourcesProvider,
                                               a_2<HomeRepository> interactorProvider,
                                               a_2<CurrentWeatherUseCase> dateProvider,
                                               a_2<UserPreferences> userProvider, a_2<AnalyticsTracker> settingsProvider) {
        return new HomeViewModelProvider(resourcesProvider, interactorProvider, dateProvider, userProvider, settingsProvider);
    }

    /**
     * Argument order must follow the HomeViewModel constructor: resources, repository, weather use
     * case, preferences, tracker.
     */
    public static HomeViewModel newInstance(Resources resources, com.bf1.ui.home.HomeRepository interactor, CurrentWeatherUseCase dateInteractor, UserPreferences user, AnalyticsTracker settings) {
        return new HomeViewModel(resources, interactor, dateInteractor, user, settings);
    }
}
