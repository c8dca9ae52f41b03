/*
 * Supplies SharedPreferences by passing the Application from its provider to
 * AppContextModule.provideSharedPreferences; SessionStoreProvider and SettingsStoreProvider both
 * take SharedPreferences as an input.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesProvider implements Factory<SharedPreferences> {
  private final AppContextModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesProvider(AppContextModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is looked up on every call and the result is not kept.
    return proxyProvideSharedPreferences(module, applicationProvider.get());
  }

  public static SharedPreferencesProvider create(AppContextModule module,
      Provider<Application> applicationProvider) {
    return new SharedPreferencesProvider(module, applicationProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(AppContextModule instance,
      Application application) {
    // A null from provideSharedPreferences raises a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }
}
