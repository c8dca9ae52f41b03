/*
 * Supplies PostDetailsViewModel instances from providers of resources, a post details repository
 * and an analytics tracker. Only the providers are kept. Every get() call asks all three for
 * values and hands them to newInstance, which passes them to the view model constructor in that
 * order. The static create helper builds the same factory as the public constructor.
 */
package com.bf1.ui.postdetails;

import android.content.res.Resources;

import app.common.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class PostDetailsViewModelFactory implements Factory<PostDetailsViewModel> {
	private final Provider<Resources> resourcesProvider;
	private final Provider<PostDetailsRepository> postDetailsRepositoryProvider;
	private final Provider<AnalyticsTracker> analyticHelperProvider;

	public PostDetailsViewModelFactory(Provider<Resources> resourcesProvider, Provider<PostDetailsRepository> postDetailsRepositoryProvider, Provider<AnalyticsTracker> analyticHelperProvider) {
		this.resourcesProvider = resourcesProvider;
		this.postDetailsRepositoryProvider = postDetailsRepositoryProvider;
		this.analyticHelperProvider = analyticHelperProvider;
	}

	public static PostDetailsViewModelFactory create(Provider<Resources> resources, Provider<PostDetailsRepository> postDetailsRepository, Provider<AnalyticsTracker> analyticHelper) {
		return new PostDetailsViewModelFactory(resources, postDetailsRepository, analyticHelper);
	}

	/**
	 * Usable without providers when the three dependencies are already in hand.
	 */
	public static PostDetailsViewModel newInstance(Resources resources, PostDetailsRepository postDetailsRepository, AnalyticsTracker analyticHelper) {
		return new PostDetailsViewModel(resources, postDetailsRepository, analyticHelper);
	}

	@Override
	public PostDetailsViewModel get() {
		return newInstance(resourcesProvider.get(), postDetailsRepositoryProvider.get(), analyticHelperProvider.get());
	}
}
