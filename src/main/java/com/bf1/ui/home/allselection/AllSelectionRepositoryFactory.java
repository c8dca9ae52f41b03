package com.bf1.ui.home.allselection;

import api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.BaseRepositoryInjector;

@SuppressWarnings("WeakerAccess")
public final class AllSelectionRepositoryFactory implements Factory<AllSelectionRepository> {
	private final Provider<ApiService> repositoryProvider;

	public AllSelectionRepositoryFactory(Provider<ApiService> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static AllSelectionRepositoryFactory create(Provider<ApiService> repository) {
		return new AllSelectionRepositoryFactory(repository);
	}

	public static AllSelectionRepository newInstance() {
		return new AllSelectionRepository();
	}

	@Override
	public AllSelectionRepository get() {
		// ApiService is set after construction, so the repository constructor runs without it.
		AllSelectionRepository instance = newInstance();
		BaseRepositoryInjector.injectApiService(instance, repositoryProvider.get());
		return instance;
	}
}
