/*
 * Supplies AllSelectionViewModel instances from three providers: resources, the repository and an
 * analytics tracker. The factory holds the providers, not their values. Each get() call asks every
 * provider again and passes the results to newInstance, which calls the view model constructor in
 * that order. create and the public constructor build the same factory.
 */
package com.bf1.ui.home.allselection;

import android.content.res.Resources;

import app.common.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class AllSelectionViewModelFactory implements Factory<AllSelectionViewModel> {
	private final Provider<Resources> resourcesProvider;
	private final Provider<AllSelectionRepository> allSelectionRepositoryProvider;
	private final Provider<AnalyticsTracker> analyticHelperProvider;

	public AllSelectionViewModelFactory(Provider<Resources> resourcesProvider, Provider<AllSelectionRepository> allSelectionRepositoryProvider, Provider<AnalyticsTracker> analyticHelperProvider) {
		this.resourcesProvider = resourcesProvider;
		this.allSelectionRepositoryProvider = allSelectionRepositoryProvider;
		this.analyticHelperProvider = analyticHelperProvider;
	}

	public static AllSelectionViewModelFactory create(Provider<Resources> resources, Provider<AllSelectionRepository> allSelectionRepository, Provider<AnalyticsTracker> analyticHelper) {
		return new AllSelectionViewModelFactory(resources, allSelectionRepository, analyticHelper);
	}

	public static AllSelectionViewModel newInstance(Resources resources, AllSelectionRepository allSelectionRepository, AnalyticsTracker analyticHelper) {
		return new AllSelectionViewModel(resources, allSelectionRepository, analyticHelper);
	}

	@Override
	public AllSelectionViewModel get() {
		// Providers are read in argument order, so a provider that throws stops the later ones
		// from being asked.
		return newInstance(resourcesProvider.get(), allSelectionRepositoryProvider.get(), analyticHelperProvider.get());
	}
}
