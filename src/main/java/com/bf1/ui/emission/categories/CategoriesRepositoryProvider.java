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
      repositoryProvider;

  public CategoriesRepositoryProvider(Provider<ApiService> repositoryProvider) {
  this.repositoryProvider = repositoryProvider;
  }

  @Override
public CategoriesRepository get() {
    CategoriesRepository instance = newInstance();
    BaseRepositoryInjector.injectApiService(instance, repositoryProvider.get());
  return instance;
}

  public static CategoriesRepositoryProvider create(Provider<ApiService>repositoryProvider) {
    return new CategoriesRepositoryProvider(repositoryProvider);
  }

  public static com.bf1.ui.emission.categories.CategoriesRepository newInstance(
      ) {
    return new com.bf1.ui.emission.categories.CategoriesRepository();
  }
}
