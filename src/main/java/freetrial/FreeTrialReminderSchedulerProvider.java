/*
 * Lets the dependency graph create the free-trial reminder scheduler. get() asks each of the four
 * providers for a value at call time and passes them straight to the constructor, caching nothing.
 * Whether the scheduler shares a relay with anything else depends on how the relay provider is
 * scoped, not on this factory.
 */
package freetrial;

import android.content.res.Resources;

import app.common.PreferencesStore;
import app.common.UserPreferences;
import app.trial.FreeTrialReminderRelay;
import app.trial.FreeTrialReminderScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new FreeTrialReminderScheduler per get() from its four providers. */
public final class FreeTrialReminderSchedulerProvider implements Factory<FreeTrialReminderScheduler> {
  private final Provider<PreferencesStore> preferencesStoreProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<FreeTrialReminderRelay> relayProvider;

  public FreeTrialReminderSchedulerProvider(Provider<PreferencesStore> preferencesStoreProvider, Provider<UserPreferences> userPreferencesProvider, Provider<Resources> resourcesProvider, Provider<FreeTrialReminderRelay> relayProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.resourcesProvider = resourcesProvider;
    this.relayProvider = relayProvider;
  }

  /**
   * The parameter names differ from the fields' names, but the order matches the constructor's.
   */
  public static FreeTrialReminderSchedulerProvider create(Provider<PreferencesStore> preferencesStore, Provider<UserPreferences> userPreferences, Provider<Resources> resources, Provider<FreeTrialReminderRelay> relay) {
    return new FreeTrialReminderSchedulerProvider(preferencesStore, userPreferences, resources, relay);
  }

  @Override
  public FreeTrialReminderScheduler get() {
    // The argument order, preferences store, user preferences, resources and then relay, must
    // follow FreeTrialReminderScheduler's constructor.
    return new FreeTrialReminderScheduler(preferencesStoreProvider.get(), userPreferencesProvider.get(), resourcesProvider.get(), relayProvider.get());
  }
}
