/*
 * Dagger factory for the app.common AnalyticsTracker. get resolves the Context and passes it to
 * the static proxy. The proxy calls the FirebaseModule companion function and throws a
 * NullPointerException if that returns null. Nothing is cached, so every get builds a new tracker.
 */
package app.di;

import android.content.Context;

import app.common.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an AnalyticsTracker from FirebaseModule.Companion.provideAnalyticHelper using the
 * resolved Context; no module instance is held.
 */
public final class AnalyticHelperProvider implements Factory<AnalyticsTracker> {
  private final Provider<Context> contextProvider;

  public AnalyticHelperProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved on every call.
   */
  @Override
  public AnalyticsTracker get() {
    return proxyProvideAnalyticHelper(contextProvider.get());
  }

  public static AnalyticHelperProvider create(Provider<Context> contextProvider) {
    return new AnalyticHelperProvider(contextProvider);
  }

  public static AnalyticsTracker proxyProvideAnalyticHelper(Context context) {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.Companion.provideAnalyticHelper(context));
  }
}
