/*
 * Builds HomePageViewModel instances for Dagger's Factory interface. It holds two providers, and
 * each get() call asks both for a value and passes them to newInstance.
 */
package com.bf1.ui.home.homepage;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class HomePageViewModelFactory implements Factory<HomePageViewModel> {
	/**
	 * Both providers are only stored here and are not read until get(), so dependency lookup is
	 * deferred to each request.
	 */
	private final Provider<Resources> resourcesProvider;
	private final Provider<HomePageRepository> homePageRepositoryProvider;

	public HomePageViewModelFactory(Provider<Resources> resourcesProvider, Provider<HomePageRepository> homePageRepositoryProvider) {
		this.resourcesProvider = resourcesProvider;
		this.homePageRepositoryProvider = homePageRepositoryProvider;
	}

	public static HomePageViewModelFactory create(Provider<Resources> resources, Provider<HomePageRepository> homePageRepository) {
		return new HomePageViewModelFactory(resources, homePageRepository);
	}

	/**
	 * Direct construction path that bypasses the providers.
	 */
	public static HomePageViewModel newInstance(Resources resources, HomePageRepository homePageRepository) {
		return new HomePageViewModel(resources, homePageRepository);
	}

	@Override
	public HomePageViewModel get() {
		// The providers are queried on every call, resources first, and no view model is cached by
		// this factory.
		return newInstance(resourcesProvider.get(), homePageRepositoryProvider.get());
	}
}
