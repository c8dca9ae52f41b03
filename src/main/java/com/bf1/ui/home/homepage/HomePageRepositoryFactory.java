/*
 * Dagger factory for HomePageRepository: each get makes a new repository and injects the
 * ApiService that the provider returns at that call.
 */
package com.bf1.ui.home.homepage;

import api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.BaseRepositoryInjector;

@SuppressWarnings("WeakerAccess")
public final class HomePageRepositoryFactory implements Factory<HomePageRepository> {
	/**
	 * Held unread until get, so creating the factory requests no ApiService.
	 */
	private final Provider<ApiService> apiServiceProvider;

	public HomePageRepositoryFactory(Provider<ApiService> apiServiceProvider) {
		this.apiServiceProvider = apiServiceProvider;
	}

	public static HomePageRepositoryFactory create(Provider<ApiService> apiServiceProvider) {
		return new HomePageRepositoryFactory(apiServiceProvider);
	}

	/**
	 * Produces the repository before injection; callers outside get receive it without an
	 * ApiService.
	 */
	public static HomePageRepository newInstance() {
		return new HomePageRepository();
	}

	@Override
	public HomePageRepository get() {
		HomePageRepository instance = newInstance();
		// ApiService arrives after construction, so the constructor cannot rely on it.
		BaseRepositoryInjector.injectApiService(instance, apiServiceProvider.get());
		return instance;
	}
}
