/*
 * Dagger factory for EmissionViewModel. get resolves all three providers and passes the results to
 * newInstance, which calls the constructor. newInstance can also be called directly with objects
 * already built. Whether view models share one repository or one preferences object depends on how
 * those providers are scoped, not on this class.
 */
package app.emission;

import android.content.res.Resources;

import app.common.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new EmissionViewModel on every get(); argument order follows its constructor:
 * resources, repository, preferences.
 */
public final class EmissionViewModelProvider implements Factory<EmissionViewModel> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<EmissionRepository> repositoryProvider;
  private final Provider<UserPreferences> userPreferencesProvider;

  public EmissionViewModelProvider(Provider<Resources> resourcesProvider,
      Provider<EmissionRepository> repositoryProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public EmissionViewModel get() {
    return newInstance(resourcesProvider.get(), repositoryProvider.get(), userPreferencesProvider.get());
  }

  public static EmissionViewModelProvider create(Provider<Resources> resourcesProvider,
      Provider<EmissionRepository> repositoryProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new EmissionViewModelProvider(resourcesProvider, repositoryProvider, userPreferencesProvider);
  }

  public static EmissionViewModel newInstance(Resources resources, EmissionRepository repository,
      UserPreferences userPreferences) {
    return new EmissionViewModel(resources, repository, userPreferences);
  }
}
