/*
 * Supplies Retrofit.Builder objects: get takes an OkHttpClient from httpClientProvider and passes
 * it, with the held RetrofitModule, to the static proxy, which calls provideRetrofitBuilder.
 */
package app.di;

import okhttp3.OkHttpClient;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Supplies a Retrofit.Builder from RetrofitModule.provideRetrofitBuilder, built on the HttpClient
 * that the provider returns.
 */
public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public RetrofitBuilderFactory(RetrofitModule module,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The client is resolved on every call, so each builder gets whatever httpClientProvider
    // returns at that moment.
    return proxyProvideRetrofitBuilder(module, httpClientProvider.get());
  }

  public static RetrofitBuilderFactory create(RetrofitModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return new RetrofitBuilderFactory(module, httpClientProvider);
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder(RetrofitModule instance,
      OkHttpClient httpClient) {
    // A null builder from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(httpClient));
  }
}
