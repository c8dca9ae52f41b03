package com.bf1.ui.emission.categories;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.BaseRepositoryInjector;

import api.ApiService;

/**
 * Each get() builds a new CategoriesRepository and then hands it the ApiService, because its
 * no-argument constructor takes none.
 */
public final class CategoriesFragmentProvider implements Factory<CategoriesRepository> {
  private final Provider<ApiService>
      repositoryProvider;

  public CategoriesFragmentProvider(Provider<ApiService> repositoryProvider) {
  this.repositoryProvider = repositoryProvider;
  }

  @Override
public CategoriesRepository get() {
    CategoriesRepository instance = newInstance();
    BaseRepositoryInjector.injectApiService(instance, repositoryProvider.get());
  return instance;
}

  public static CategoriesFragmentProvider create(Provider<ApiService>repositoryProvider) {
    return new CategoriesFragmentProvider(repositoryProvider);
  }

  public static com.bf1.ui.emission.categories.CategoriesRepository newInstance(
      ) {
    return new com.bf1.ui.emission.categories.CategoriesRepository();
  }
}
