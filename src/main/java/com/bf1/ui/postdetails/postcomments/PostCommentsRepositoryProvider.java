/*
 * Dagger factory whose create only wraps the ApiService provider; the provider is not called until
 * get runs.
 */
package com.bf1.ui.postdetails.postcomments;

import api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.BaseRepositoryInjector;

/** Returns a new PostCommentsRepository per get(), its ApiService set through BaseRepositoryInjector. */
public final class PostCommentsRepositoryProvider implements Factory<PostCommentsRepository> {
	private final Provider<ApiService> apiServiceProvider;

	public PostCommentsRepositoryProvider(Provider<ApiService> apiServiceProvider) {
		this.apiServiceProvider = apiServiceProvider;
	}

	public static PostCommentsRepositoryProvider create(Provider<ApiService> apiServiceProvider) {
		return new PostCommentsRepositoryProvider(apiServiceProvider);
	}

	/**
	 * Constructs the repository alone, so its ApiService stays unset unless it is injected
	 * afterwards.
	 */
	public static PostCommentsRepository newInstance() {
		return new PostCommentsRepository();
	}

	/**
	 * Construction comes first and injection second, so nothing in the repository's constructor
	 * can use the ApiService; the provider is asked anew on each call.
	 */
	@Override
	public PostCommentsRepository get() {
		PostCommentsRepository instance = newInstance();
		BaseRepositoryInjector.injectApiService(instance, apiServiceProvider.get());
		return instance;
	}
}
