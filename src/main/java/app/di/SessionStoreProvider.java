/*
 * Supplies a PreferencesStore built by FirebaseModule's companion provideSessionStore from
 * SharedPreferences and Gson, both resolved from providers on each get. No module instance is
 * held, because the companion method is reached statically.
 */
package app.di;

import android.content.SharedPreferences;

import app.common.PreferencesStore;
import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStoreProvider implements Factory<PreferencesStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SessionStoreProvider(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesStore get() {
    // SharedPreferences is resolved before Gson, matching the proxy's parameter order.
    return proxyProvideSessionStore(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static SessionStoreProvider create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new SessionStoreProvider(sharedPreferencesProvider, gsonProvider);
  }

  public static PreferencesStore proxyProvideSessionStore(SharedPreferences sharedPreferences,
      Gson gson) {
    // A null store from the companion throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.Companion.provideSessionStore(sharedPreferences, gson));
  }
}
