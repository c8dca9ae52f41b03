/*
 * The create method only wraps the provider; no ApiService is requested until get runs, and each
 * get asks the provider again.
 */
package com.bf1.ui.emission.categories;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.BaseRepositoryInjector;

import api.ApiService;

/**
 * Each get() builds a new CategoriesRepository and then hands it the ApiService, because its
 * no-argument constructor takes none.
 */
public final class CategoriesRepositoryProvider implements Factory<CategoriesRepository> {
  private final Provider<ApiService>
      apiServiceProvider;

  public CategoriesRepositoryProvider(Provider<ApiService> apiServiceProvider) {
  this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Injection follows construction, so the repository's constructor runs before its ApiService is
   * set.
   */
  @Override
public CategoriesRepository get() {
    CategoriesRepository instance = newInstance();
    BaseRepositoryInjector.injectApiService(instance, apiServiceProvider.get());
  return instance;
}

  public static CategoriesRepositoryProvider create(Provider<ApiService>apiServiceProvider) {
    return new CategoriesRepositoryProvider(apiServiceProvider);
  }

  /**
   * Builds the repository without an ApiService; only get injects one, so direct callers must
   * inject it themselves.
   */
  public static com.bf1.ui.emission.categories.CategoriesRepository newInstance(
      ) {
    return new com.bf1.ui.emission.categories.CategoriesRepository();
  }
}
