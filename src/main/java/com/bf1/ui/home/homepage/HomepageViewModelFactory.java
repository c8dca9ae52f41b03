package com.bf1.ui.home.homepage;

import api.ApiService;

import jl.a_2;

import kk.d_2;

import repository.BaseRepositoryInjector;

@SuppressWarnings("WeakerAccess")
public final class HomepageViewModelFactory implements d_2<HomePageRepository> {
	private final a_2<ApiService> repositoryProvider;

	public HomepageViewModelFactory(a_2<ApiService> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static HomepageViewModelFactory create(a_2<ApiService> repository) {
		return new HomepageViewModelFactory(repository);
	}

	public static HomePageRepository newInstance() {
		return new HomePageRepository();
	}

	@Override
	public HomePageRepository get() {
		HomePageRepository instance = newInstance();
		// ApiService arrives after construction, so the constructor cannot rely on it.
		BaseRepositoryInjector.injectApiService(instance, repositoryProvider.get());
		return instance;
	}
}
