/*
 * Supplies FirebaseAnalytics from the Application given by its provider, using FirebaseModule's
 * companion, so no module instance is passed in.
 */
package app.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAnalyticsProvider implements Factory<FirebaseAnalytics> {
  private final Provider<Application> applicationProvider;

  public FirebaseAnalyticsProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Application is fetched on every get and no result is cached here.
    return proxyProvideFirebaseAnalytics(applicationProvider.get());
  }

  public static FirebaseAnalyticsProvider create(Provider<Application> applicationProvider) {
    return new FirebaseAnalyticsProvider(applicationProvider);
  }

  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(Application application) {
    // A null from the companion method raises a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.Companion.provideFirebaseAnalytics(application));
  }
}
