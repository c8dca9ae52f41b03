package com.bf1.ui.emission.categories;

import android.content.res.Resources;

import app.common.AnalyticsTracker;

import jl.a_2;

import kk.d_2;

/**
 * Builds a new CategoriesViewModel on every get(), drawing one value from each held provider at
 * call time.
 */
public final class CategoryListProvider implements d_2<CategoriesViewModel> {
  private final a_2<Resources>
      resourcesProvider;

  private final a_2<AnalyticsTracker>
      settingsProvider;

  private final a_2<CategoriesRepository>
      categoriesProvider;

  /**
   * Parameters arrive as resources, repository, tracker. Fields are assigned by name, so their
   * assignment order has no effect.
   */
  public CategoryListProvider(a_2<Resources> resourcesProvider,
      a_2<CategoriesRepository> categoriesProvider, a_2<AnalyticsTracker>settingsProvider) {
  this.resourcesProvider =resourcesProvider;
  this.settingsProvider =settingsProvider;
  this.categoriesProvider=categoriesProvider;
  }

  @Override
public CategoriesViewModel get() {
    return newInstance(resourcesProvider.get(),categoriesProvider.get(), settingsProvider.get());
  }

  public static CategoryListProvider create(a_2<Resources> resourcesProvider,
      a_2<CategoriesRepository>categoriesProvider, a_2<AnalyticsTracker>settingsProvider) {
    return new CategoryListProvider(resourcesProvider,categoriesProvider, settingsProvider);
  }

  /**
   * Argument order must match the CategoriesViewModel constructor: resources, repository, then
   * tracker.
   */
  public static CategoriesViewModel newInstance(Resources resources,
                                                CategoriesRepository categoriesRepository, AnalyticsTracker settings) {
    return new CategoriesViewModel(resources, categoriesRepository, settings);
  }
}
