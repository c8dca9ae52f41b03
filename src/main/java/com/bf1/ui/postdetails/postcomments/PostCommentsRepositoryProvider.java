package com.bf1.ui.postdetails.postcomments;

import api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.BaseRepositoryInjector;

/** Returns a new PostCommentsRepository per get(), its ApiService set through BaseRepositoryInjector. */
public final class PostCommentsRepositoryProvider implements Factory<PostCommentsRepository> {
	private final Provider<ApiService> repositoryProvider;

	public PostCommentsRepositoryProvider(Provider<ApiService> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static PostCommentsRepositoryProvider create(Provider<ApiService> repository) {
		return new PostCommentsRepositoryProvider(repository);
	}

	public static PostCommentsRepository newInstance() {
		return new PostCommentsRepository();
	}

	@Override
	public PostCommentsRepository get() {
		PostCommentsRepository instance = newInstance();
		BaseRepositoryInjector.injectApiService(instance, repositoryProvider.get());
		return instance;
	}
}
