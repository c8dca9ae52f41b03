package com.bf1.ui.postdetails;

import android.content.res.Resources;

import app.common.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class PostDetailsPresenterFactory implements Factory<PostDetailsViewModel> {
	private final Provider<Resources> resourcesProvider;
	private final Provider<PostDetailsRepository> viewModelProvider;
	private final Provider<AnalyticsTracker> helperProvider;

	public PostDetailsPresenterFactory(Provider<Resources> resourcesProvider, Provider<PostDetailsRepository> viewModelProvider, Provider<AnalyticsTracker> helperProvider) {
		this.resourcesProvider = resourcesProvider;
		this.viewModelProvider = viewModelProvider;
		this.helperProvider = helperProvider;
	}

	public static PostDetailsPresenterFactory create(Provider<Resources> resources, Provider<PostDetailsRepository> viewModel, Provider<AnalyticsTracker> helper) {
		return new PostDetailsPresenterFactory(resources, viewModel, helper);
	}

	/**
	 * Lets callers build the view model directly, without going through providers.
	 */
	public static PostDetailsViewModel newInstance(Resources resources, PostDetailsRepository viewModel, AnalyticsTracker helper) {
		return new PostDetailsViewModel(resources, viewModel, helper);
	}

	@Override
	public PostDetailsViewModel get() {
		// Providers are asked in argument order: resources, then repository, then tracker.
		return newInstance(resourcesProvider.get(), viewModelProvider.get(), helperProvider.get());
	}
}
