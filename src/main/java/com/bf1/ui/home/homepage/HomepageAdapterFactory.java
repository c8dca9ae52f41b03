package com.bf1.ui.home.homepage;

import android.content.res.Resources;

import jl.a_2;

import kk.d_2;

@SuppressWarnings("WeakerAccess")
public final class HomepageAdapterFactory implements d_2<HomePageViewModel> {
	private final a_2<Resources> resourcesProvider;
	private final a_2<HomePageRepository> adapterProvider;

	public HomepageAdapterFactory(a_2<Resources> resourcesProvider, a_2<HomePageRepository> adapterProvider) {
		this.resourcesProvider = resourcesProvider;
		this.adapterProvider = adapterProvider;
	}

	public static HomepageAdapterFactory create(a_2<Resources> resources, a_2<HomePageRepository> adapter) {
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
