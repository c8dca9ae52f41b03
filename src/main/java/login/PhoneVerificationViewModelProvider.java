/*
 * Connects the phone verification view model to the dependency graph: each get() asks every
 * provider for its current value and passes the four results to a new view model. The providers
 * themselves are held rather than their values, so whether a dependency is shared or fresh is
 * decided where each provider is built.
 */
package login;

import android.content.res.Resources;

import app.common.UserPreferences;
import com.bf1.ui.authentication.phoneverification.PhoneVerificationViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new PhoneVerificationViewModel per get() from its four providers. */
public final class PhoneVerificationViewModelProvider implements Factory<PhoneVerificationViewModel> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<LoginRepository> repositoryProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public PhoneVerificationViewModelProvider(Provider<Resources> resourcesProvider, Provider<LoginRepository> repositoryProvider, Provider<UserPreferences> userPreferencesProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static PhoneVerificationViewModelProvider create(Provider<Resources> resources, Provider<LoginRepository> repository, Provider<UserPreferences> userPreferences, Provider<FirebaseRemoteConfig> remoteConfig) {
    return new PhoneVerificationViewModelProvider(resources, repository, userPreferences, remoteConfig);
  }

  @Override
  public PhoneVerificationViewModel get() {
    // Argument order must match the view model constructor: resources, repository, preferences,
    // remote config; each call builds a new view model, while sharing of the dependencies depends
    // on their providers.
    return new PhoneVerificationViewModel(resourcesProvider.get(), repositoryProvider.get(), userPreferencesProvider.get(), remoteConfigProvider.get());
  }
}
