/*
 * Dagger factory for PostCommentsViewModel: the three providers are stored by create or the
 * constructor and are only called inside get, which passes their values to newInstance.
 */
package com.bf1.ui.postdetails.postcomments;

import android.content.res.Resources;

import app.common.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PostCommentsViewModel on every get(); argument order follows its constructor:
 * resources, preferences (the signed-in user), repository.
 */
public final class PostCommentsViewModelProvider implements Factory<PostCommentsViewModel> {
  /**
   * Fields, parameters and arguments all keep the resources, preferences, repository order.
   */
  private final Provider<Resources> resourcesProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<PostCommentsRepository> repositoryProvider;

  public PostCommentsViewModelProvider(Provider<Resources> resourcesProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<PostCommentsRepository> repositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call asks every provider again, so whether the view models share a repository depends on
   * what repositoryProvider returns.
   */
  @Override
  public PostCommentsViewModel get() {
    return newInstance(resourcesProvider.get(), userPreferencesProvider.get(), repositoryProvider.get());
  }

  public static PostCommentsViewModelProvider create(Provider<Resources> resourcesProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<PostCommentsRepository> repositoryProvider) {
    return new PostCommentsViewModelProvider(resourcesProvider, userPreferencesProvider, repositoryProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the three values.
   */
  public static PostCommentsViewModel newInstance(Resources resources, UserPreferences userPreferences,
      PostCommentsRepository repository) {
    return new PostCommentsViewModel(resources, userPreferences, repository);
  }
}
