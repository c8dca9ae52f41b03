/*
 * Supplies the subscription details view model to the graph: each get() draws the repository, the
 * preferences and the resources from their providers and passes them in that order to a new view
 * model.
 */
package subscriptiondetails;

import android.content.res.Resources;

import app.common.UserPreferences;
import ui.subscription.SubscriptionDetailsRepository;
import ui.subscription.SubscriptionDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new SubscriptionDetailsViewModel per get() from its three providers. */
public final class SubscriptionDetailsViewModelProvider implements Factory<SubscriptionDetailsViewModel> {
  /**
   * Providers are kept rather than values, so each get() may see new instances when those
   * providers are unscoped.
   */
  private final Provider<SubscriptionDetailsRepository> repositoryProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<Resources> resourcesProvider;

  public SubscriptionDetailsViewModelProvider(Provider<SubscriptionDetailsRepository> repositoryProvider, Provider<UserPreferences> userPreferencesProvider, Provider<Resources> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static SubscriptionDetailsViewModelProvider create(Provider<SubscriptionDetailsRepository> repository, Provider<UserPreferences> userPreferences, Provider<Resources> resources) {
    return new SubscriptionDetailsViewModelProvider(repository, userPreferences, resources);
  }

  @Override
  public SubscriptionDetailsViewModel get() {
    // Order matches the view model constructor: repository, preferences, resources.
    return new SubscriptionDetailsViewModel(repositoryProvider.get(), userPreferencesProvider.get(), resourcesProvider.get());
  }
}
