package com.bf1.ui.home.allselection;

import android.content.res.Resources;

import app.common.AnalyticsTracker;

import jl.a_2;

import kk.d_2;

@SuppressWarnings("WeakerAccess")
public final class AllSelectionPresenterFactory implements d_2<AllSelectionViewModel> {
	private final a_2<Resources> resourcesProvider;
	private final a_2<AllSelectionRepository> viewModelProvider;
	private final a_2<AnalyticsTracker> helperProvider;

	public AllSelectionPresenterFactory(a_2<Resources> resourcesProvider, a_2<AllSelectionRepository> viewModelProvider, a_2<AnalyticsTracker> helperProvider) {
		this.resourcesProvider = resourcesProvider;
		this.viewModelProvider = viewModelProvider;
		this.helperProvider = helperProvider;
	}

	public static AllSelectionPresenterFactory create(a_2<Resources> resources, a_2<AllSelectionRepository> viewModel, a_2<AnalyticsTracker> helper) {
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
