/*
 * Supplies the notifications view model to the graph; get() reads the preferences provider each
 * time and delegates to newInstance, which other code may also call with an instance it already
 * holds.
 */
package notifications;

import app.common.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new NotificationsViewModel on every get(). */
public final class NotificationsViewModelProvider implements Factory<NotificationsViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public NotificationsViewModelProvider(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public NotificationsViewModel get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static NotificationsViewModelProvider create(Provider<UserPreferences> userPreferencesProvider) {
    return new NotificationsViewModelProvider(userPreferencesProvider);
  }

  /**
   * Keeps the constructor call in one place, so get() and direct callers build the view model the
   * same way.
   */
  public static NotificationsViewModel newInstance(UserPreferences userPreferences) {
    return new NotificationsViewModel(userPreferences);
  }
}
