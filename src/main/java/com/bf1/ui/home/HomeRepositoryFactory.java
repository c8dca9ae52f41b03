package com.bf1.ui.home;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.BaseRepositoryInjector;

import api.ApiService;

/**
 * Returns a fresh HomeRepository on every get(). Its ApiService is set afterwards through
 * BaseRepositoryInjector.injectApiService, not through the constructor.
 */
public final class HomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<ApiService>
      repositoryProvider;

  public HomeRepositoryFactory(Provider<ApiService> repositoryProvider) {
  this.repositoryProvider = repositoryProvider;
  }

  @Override
public HomeRepository get() {
    HomeRepository instance = newInstance();
    BaseRepositoryInjector.injectApiService(instance, repositoryProvider.get());
  return instance;
}

  public static HomeRepositoryFactory create(Provider<ApiService>repositoryProvider) {
    return new HomeRepositoryFactory(repositoryProvider);
  }

  public static HomeRepository newInstance(
      ) {
    return new HomeRepository();
  }
}
