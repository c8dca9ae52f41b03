/*
 * Dagger factory for HomeRepository; create stores the ApiService provider without calling it, so
 * the service is first requested inside get.
 */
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
      apiServiceProvider;

  public HomeRepositoryFactory(Provider<ApiService> apiServiceProvider) {
  this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * The provider is asked again on every get, so each repository receives whatever instance the
   * provider returns at that time.
   */
  @Override
public HomeRepository get() {
    HomeRepository instance = newInstance();
    BaseRepositoryInjector.injectApiService(instance, apiServiceProvider.get());
  return instance;
}

  public static HomeRepositoryFactory create(Provider<ApiService>apiServiceProvider) {
    return new HomeRepositoryFactory(apiServiceProvider);
  }

  /**
   * Leaves the ApiService unset; get supplies it.
   */
  public static HomeRepository newInstance(
      ) {
    return new HomeRepository();
  }
}
