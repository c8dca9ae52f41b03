/*
 * Supplies the registration view model to the graph: each get() fetches resources, preferences and
 * repository from their providers and passes them to a new view model in that order.
 */
package registration;

import android.content.res.Resources;

import app.common.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new RegistrationViewModel per get() from its three providers. */
public final class RegistrationViewModelProvider implements Factory<RegistrationViewModel> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<RegistrationRepository> repositoryProvider;

  public RegistrationViewModelProvider(Provider<Resources> resourcesProvider, Provider<UserPreferences> userPreferencesProvider, Provider<RegistrationRepository> repositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RegistrationViewModelProvider create(Provider<Resources> resources, Provider<UserPreferences> userPreferences, Provider<RegistrationRepository> repository) {
    return new RegistrationViewModelProvider(resources, userPreferences, repository);
  }

  @Override
  public RegistrationViewModel get() {
    // No caching here: two get() calls give two view models, and whether they share a repository
    // depends on that provider.
    return new RegistrationViewModel(resourcesProvider.get(), userPreferencesProvider.get(), repositoryProvider.get());
  }
}
