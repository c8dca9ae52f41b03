/*
 * Supplies AuthViewModel to the dependency graph, reading the preferences provider on every get()
 * so each view model receives whatever instance that provider yields then.
 */
package profile;

import app.common.UserPreferences;
import app.publicprofile.AuthViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new AuthViewModel per get() over the user preferences. */
public final class AuthViewModelProvider implements Factory<AuthViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public AuthViewModelProvider(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Static factory the graph uses in place of the constructor; both just keep the provider.
   */
  public static AuthViewModelProvider create(Provider<UserPreferences> userPreferences) {
    return new AuthViewModelProvider(userPreferences);
  }

  @Override
  public AuthViewModel get() {
    return new AuthViewModel(userPreferencesProvider.get());
  }
}
