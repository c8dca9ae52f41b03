/*
 * Supplies Retrofit by collecting four dependencies from their providers (an OkHttpClient, Gson, a
 * Context and a PreferencesStore) and passing them, with the held RetrofitModule, to
 * provideRetrofit. The static proxy makes the module call and rejects a null result, so get only
 * gathers inputs.
 */
package app.di;

import android.content.Context;

import app.common.PreferencesStore;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesStore> sessionStoreProvider;

  public RetrofitProvider(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<PreferencesStore> sessionStoreProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the order
    // okHttpClient, gson, context, sessionStore on every call; that order matches the proxy's
    // parameters.
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), contextProvider.get(), sessionStoreProvider.get());
  }

  public static RetrofitProvider create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<PreferencesStore> sessionStoreProvider) {
    return new RetrofitProvider(module, okHttpClientProvider, gsonProvider, contextProvider, sessionStoreProvider);
  }

  public static Retrofit proxyProvideRetrofit(RetrofitModule instance, OkHttpClient okHttpClient,
      Gson gson, Context context, PreferencesStore sessionStore) {
    // Throws a NullPointerException if provideRetrofit returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson, context, sessionStore));
  }
}
