/*
 * Supplies AnalyticsTracker objects on demand: get pulls a FirebaseAnalytics from its provider and
 * hands it to the static proxy, which calls the FirebaseModule companion and rejects a null
 * result.
 */
package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the resolved FirebaseAnalytics in an AnalyticsTracker through FirebaseModule's companion; no
 * module instance is held.
 */
public final class AnalyticsTrackerProvider implements Factory<AnalyticsTracker> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsTrackerProvider(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // The FirebaseAnalytics provider is queried on every get, so this class keeps no result of its
    // own.
    return proxyProvideAnalyticsTracker(firebaseAnalyticsProvider.get());
  }

  public static AnalyticsTrackerProvider create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsTrackerProvider(firebaseAnalyticsProvider);
  }

  public static AnalyticsTracker proxyProvideAnalyticsTracker(
      FirebaseAnalytics firebaseAnalytics) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so
    // callers never receive a null tracker.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.Companion.provideAnalyticsTracker(firebaseAnalytics));
  }
}
