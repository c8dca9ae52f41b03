package app.di;

import android.content.Context;

import app.common.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an AnalyticsTracker from FirebaseModule.Companion.provideLocalStorage using the
 * resolved Context; no module instance is held.
 */
public final class LocalStorageProvider implements Factory<AnalyticsTracker> {
  private final Provider<Context> contextProvider;

  public LocalStorageProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved on every call.
   */
  @Override
  public AnalyticsTracker get() {
    return proxyProvideLocalStorage(contextProvider.get());
  }

  public static LocalStorageProvider create(Provider<Context> contextProvider) {
    return new LocalStorageProvider(contextProvider);
  }

  public static AnalyticsTracker proxyProvideLocalStorage(Context context) {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.Companion.provideLocalStorage(context));
  }
}
