package com.bf1.ui.postdetails;

import api.ApiService;

import jl.a_2;

import kk.d_2;

import repository.BaseRepositoryInjector;

@SuppressWarnings("WeakerAccess")
public final class PostDetailsViewModelFactory implements d_2<PostDetailsRepository> {
	private final a_2<ApiService> repositoryProvider;

	public PostDetailsViewModelFactory(a_2<ApiService> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static PostDetailsViewModelFactory create(a_2<ApiService> repository) {
		return new PostDetailsViewModelFactory(repository);
	}

	public static PostDetailsRepository newInstance() {
		return new PostDetailsRepository();
	}

	@Override
	public PostDetailsRepository get() {
		PostDetailsRepository instance = newInstance();
		// ApiService is set after construction, so the constructor cannot rely on it.
		BaseRepositoryInjector.injectApiService(instance, repositoryProvider.get());
		return instance;
	}
}
