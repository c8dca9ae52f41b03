/*
 * Dagger factory for CategoriesViewModel: it keeps three providers, asks each for a value in get,
 * and passes the values to newInstance, which calls the view model's constructor. The create
 * method and the constructor take the providers in the same order that newInstance takes the
 * values.
 */
package com.bf1.ui.emission.categories;

import android.content.res.Resources;

import app.common.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new CategoriesViewModel on every get(), drawing one value from each held provider at
 * call time.
 */
public final class CategoriesViewModelProvider implements Factory<CategoriesViewModel> {
  /**
   * Declared as resources, tracker, repository, unlike the resources, repository, tracker order of
   * every parameter list.
   */
  private final Provider<Resources>
      resourcesProvider;

  private final Provider<AnalyticsTracker>
      analyticHelperProvider;

  private final Provider<CategoriesRepository>
      categoriesRepositoryProvider;

  /**
   * Parameters arrive as resources, repository, tracker. Fields are assigned by name, so their
   * assignment order has no effect.
   */
  public CategoriesViewModelProvider(Provider<Resources> resourcesProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider, Provider<AnalyticsTracker>analyticHelperProvider) {
  this.resourcesProvider =resourcesProvider;
  this.analyticHelperProvider =analyticHelperProvider;
  this.categoriesRepositoryProvider=categoriesRepositoryProvider;
  }

  /**
   * Providers are called in argument order, resources first, so a provider with side effects sees
   * that order; nothing is cached between calls.
   */
  @Override
public CategoriesViewModel get() {
    return newInstance(resourcesProvider.get(),categoriesRepositoryProvider.get(), analyticHelperProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, keeping the resources, repository,
   * tracker order.
   */
  public static CategoriesViewModelProvider create(Provider<Resources> resourcesProvider,
      Provider<CategoriesRepository>categoriesRepositoryProvider, Provider<AnalyticsTracker>analyticHelperProvider) {
    return new CategoriesViewModelProvider(resourcesProvider,categoriesRepositoryProvider, analyticHelperProvider);
  }

  /**
   * Argument order must match the CategoriesViewModel constructor: resources, repository, then
   * tracker.
   */
  public static CategoriesViewModel newInstance(Resources resources,
                                                CategoriesRepository categoriesRepository, AnalyticsTracker analyticHelper) {
    return new CategoriesViewModel(resources, categoriesRepository, analyticHelper);
  }
}
