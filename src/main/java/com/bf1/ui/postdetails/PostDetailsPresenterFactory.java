package com.bf1.ui.postdetails;

import android.content.res.Resources;

import app.common.AnalyticsTracker;

import jl.a_2;

import kk.d_2;

@SuppressWarnings("WeakerAccess")
public final class PostDetailsPresenterFactory implements d_2<PostDetailsViewModel> {
	private final a_2<Resources> resourcesProvider;
	private final a_2<PostDetailsRepository> viewModelProvider;
	private final a_2<AnalyticsTracker> helperProvider;

	public PostDetailsPresenterFactory(a_2<Resources> resourcesProvider, a_2<PostDetailsRepository> viewModelProvider, a_2<AnalyticsTracker> helperProvider) {
		this.resourcesProvider = resourcesProvider;
		this.viewModelProvider = viewModelProvider;
		this.helperProvider = helperProvider;
	}

	public static PostDetailsPresenterFactory create(a_2<Resources> resources, a_2<PostDetailsRepository> viewModel, a_2<AnalyticsTracker> helper) {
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
