package com.bf1.ui.home.allselection;

import api.ApiService;

import jl.a_2;

import kk.d_2;

import repository.BaseRepositoryInjector;

@SuppressWarnings("WeakerAccess")
public final class AllSelectionViewModelFactory implements d_2<AllSelectionRepository> {
	private final a_2<ApiService> repositoryProvider;

	public AllSelectionViewModelFactory(a_2<ApiService> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	public static AllSelectionViewModelFactory create(a_2<ApiService> repository) {
		return new AllSelectionViewModelFactory(repository);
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
