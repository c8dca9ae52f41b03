/*
 * Supplies SubscriptionViewModel to the graph; each get() reads the resources provider and builds
 * a fresh view model, with no caching of its own.
 */
package subscription;

import android.content.res.Resources;

import app.subscription.SubscriptionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new SubscriptionViewModel per get() over the resources. */
public final class SubscriptionViewModelProvider implements Factory<SubscriptionViewModel> {
  private final Provider<Resources> resourcesProvider;

  public SubscriptionViewModelProvider(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Static factory the graph calls; it only wraps the provider.
   */
  public static SubscriptionViewModelProvider create(Provider<Resources> resources) {
    return new SubscriptionViewModelProvider(resources);
  }

  @Override
  public SubscriptionViewModel get() {
    return new SubscriptionViewModel(resourcesProvider.get());
  }
}
