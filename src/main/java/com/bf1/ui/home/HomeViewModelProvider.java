package com.bf1.ui.home;

import android.content.res.Resources;

import app.common.AnalyticsTracker;

import app.common.UserPreferences;

import weatherdomain.CurrentWeatherUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new HomeViewModel per get(), drawing one value from each of the five providers at call
 * time.
 */
public final class HomeViewModelProvider implements Factory<HomeViewModel> {
    private final Provider<Resources>
            resourcesProvider;

    private final Provider<HomeRepository>
            interactorProvider;

    private final Provider<UserPreferences> userProvider;
    private final Provider<CurrentWeatherUseCase> dateProvider;

    private final Provider<AnalyticsTracker> settingsProvider;

    /**
     * Takes repository, weather use case, preferences, then tracker. Fields are set by name, so
     * assignment order is irrelevant. Keep create's parameter order identical.
     */
    public HomeViewModelProvider(Provider<Resources> resourcesProvider,
                                 Provider<HomeRepository> interactorProvider,
                                 Provider<CurrentWeatherUseCase> dateProvider,
                                 Provider<UserPreferences> userProvider, Provider<AnalyticsTracker> settingsProvider) {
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

    public static HomeViewModelProvider create(Provider<Resources> resourcesProvider,
                                               Provider<HomeRepository> interactorProvider,
                                               Provider<CurrentWeatherUseCase> dateProvider,
                                               Provider<UserPreferences> userProvider, Provider<AnalyticsTracker> settingsProvider) {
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
