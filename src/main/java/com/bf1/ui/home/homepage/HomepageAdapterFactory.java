package com.bf1.ui.home.homepage;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class HomepageAdapterFactory implements Factory<HomePageViewModel> {
	private final Provider<Resources> resourcesProvider;
	private final Provider<HomePageRepository> adapterProvider;

	public HomepageAdapterFactory(Provider<Resources> resourcesProvider, Provider<HomePageRepository> adapterProvider) {
		this.resourcesProvider = resourcesProvider;
		this.adapterProvider = adapterProvider;
	}

	public static HomepageAdapterFactory create(Provider<Resources> resources, Provider<HomePageRepository> adapter) {
		return new HomepageAdapterFactory(resources, adapter);
	}

	/**
	 * Direct construction path that bypasses the providers.
	 */
	public static HomePageViewModel newInstance(Resources resources, HomePageRepository adapter) {
		return new HomePageViewModel(resources, adapter);
	}

	@Override
	public HomePageViewModel get() {
		return newInstance(resourcesProvider.get(), adapterProvider.get());
	}
}
