package com.bf1.ui.emission.categories;

import jl.a_2;

import kk.d_2;

import injection.ApplicationModule;

import api.ApiService;

/**
 * Each get() builds a new CategoriesRepository and then hands it the ApiService, because its
 * no-argument constructor takes none.
 */
public final class CategoriesFragmentProvider implements d_2<CategoriesRepository> {
  private final a_2<ApiService>
      repositoryProvider;

  public CategoriesFragmentProvider(a_2<ApiService> repositoryProvider) {
  this.repositoryProvider = repositoryProvider;
  }

  @Override
public CategoriesRepository get() {
    CategoriesRepository instance = newInstance();
    ApplicationModule.injectService(instance, repositoryProvider.get());
  return instance;
}

  public static CategoriesFragmentProvider create(a_2<ApiService>repositoryProvider) {
    return new CategoriesFragmentProvider(repositoryProvider);
  }

  public static com.bf1.ui.emission.categories.CategoriesRepository newInstance(
      ) {
    return new com.bf1.ui.emission.categories.CategoriesRepository();
  }
}
