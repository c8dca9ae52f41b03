package com.bf1.ui.home.allselection;

import android.content.res.Resources;

import app.common.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class AllSelectionPresenterFactory implements Factory<AllSelectionViewModel> {
	private final Provider<Resources> resourcesProvider;
	private final Provider<AllSelectionRepository> viewModelProvider;
	private final Provider<AnalyticsTracker> helperProvider;

	public AllSelectionPresenterFactory(Provider<Resources> resourcesProvider, Provider<AllSelectionRepository> viewModelProvider, Provider<AnalyticsTracker> helperProvider) {
		this.resourcesProvider = resourcesProvider;
		this.viewModelProvider = viewModelProvider;
		this.helperProvider = helperProvider;
	}

	public static AllSelectionPresenterFactory create(Provider<Resources> resources, Provider<AllSelectionRepository> viewModel, Provider<AnalyticsTracker> helper) {
		return new AllSelectionPresenterFactory(resources, viewModel, helper);
	}

	/**
	 * Lets callers build the view model directly, without going through providers.
	 */
	public static AllSelectionViewModel newInstance(Resources resources, AllSelectionRepository viewModel, AnalyticsTracker helper) {
		return new AllSelectionViewModel(resources, viewModel, helper);
	}

	@Override
	public AllSelectionViewModel get() {
		// Providers are asked in argument order: resources, then repository, then tracker.
		return newInstance(resourcesProvider.get(), viewModelProvider.get(), helperProvider.get());
	}
}
