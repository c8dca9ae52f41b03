/*
 * Dagger factory for AllSelectionRepository: get constructs a new repository and sets its
 * ApiService through BaseRepositoryInjector, asking the provider once per call.
 */
package com.bf1.ui.home.allselection;

import api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.BaseRepositoryInjector;

@SuppressWarnings("WeakerAccess")
public final class AllSelectionRepositoryFactory implements Factory<AllSelectionRepository> {
	/**
	 * Queried only inside get, never at construction or in create.
	 */
	private final Provider<ApiService> apiServiceProvider;

	public AllSelectionRepositoryFactory(Provider<ApiService> apiServiceProvider) {
		this.apiServiceProvider = apiServiceProvider;
	}

	public static AllSelectionRepositoryFactory create(Provider<ApiService> apiServiceProvider) {
		return new AllSelectionRepositoryFactory(apiServiceProvider);
	}

	/**
	 * Returns a repository with no ApiService; get completes it.
	 */
	public static AllSelectionRepository newInstance() {
		return new AllSelectionRepository();
	}

	@Override
	public AllSelectionRepository get() {
		// ApiService is set after construction, so the repository constructor runs without it.
		AllSelectionRepository instance = newInstance();
		BaseRepositoryInjector.injectApiService(instance, apiServiceProvider.get());
		return instance;
	}
}
