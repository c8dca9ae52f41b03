package com.bf1.ui.home.homepage;

import api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.BaseRepositoryInjector;

@SuppressWarnings("WeakerAccess")
public final class HomepageViewModelFactory implements Factory<HomePageRepository> {
	private final Provider<ApiService> repositoryProvider;

	public HomepageViewModelFactory(Provider<ApiService> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static HomepageViewModelFactory create(Provider<ApiService> repository) {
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
