/*
 * Dagger factory for PostDetailsRepository: get builds one repository per call, then injects a
 * fresh value from the ApiService provider through BaseRepositoryInjector.
 */
package com.bf1.ui.postdetails;

import api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.BaseRepositoryInjector;

@SuppressWarnings("WeakerAccess")
public final class PostDetailsRepositoryFactory implements Factory<PostDetailsRepository> {
	/**
	 * The create method and the constructor only store this provider; get is the only place it is
	 * called.
	 */
	private final Provider<ApiService> apiServiceProvider;

	public PostDetailsRepositoryFactory(Provider<ApiService> apiServiceProvider) {
		this.apiServiceProvider = apiServiceProvider;
	}

	public static PostDetailsRepositoryFactory create(Provider<ApiService> apiServiceProvider) {
		return new PostDetailsRepositoryFactory(apiServiceProvider);
	}

	/**
	 * No ApiService yet: only get injects it.
	 */
	public static PostDetailsRepository newInstance() {
		return new PostDetailsRepository();
	}

	@Override
	public PostDetailsRepository get() {
		PostDetailsRepository instance = newInstance();
		// ApiService is set after construction, so the constructor cannot rely on it.
		BaseRepositoryInjector.injectApiService(instance, apiServiceProvider.get());
		return instance;
	}
}
