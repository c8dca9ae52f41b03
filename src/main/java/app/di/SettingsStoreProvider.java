/*
 * Supplies UserPreferences built by FirebaseModule's companion provideSettingsStore from
 * SharedPreferences and Gson. It takes the same inputs as SessionStoreProvider but yields a
 * different type, and it holds no module instance.
 */
package app.di;

import android.content.SharedPreferences;

import app.common.UserPreferences;
import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsStoreProvider implements Factory<UserPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SettingsStoreProvider(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserPreferences get() {
    // Both inputs come from providers on every call, so nothing is cached in this class.
    return proxyProvideSettingsStore(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static SettingsStoreProvider create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new SettingsStoreProvider(sharedPreferencesProvider, gsonProvider);
  }

  public static UserPreferences proxyProvideSettingsStore(SharedPreferences sharedPreferences,
      Gson gson) {
    // Throws a NullPointerException if provideSettingsStore returns null.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.Companion.provideSettingsStore(sharedPreferences, gson));
  }
}
