package app.di;

import http.HttpClient;
import inject.Provider;
import internal.Factory;
import internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Supplies a Retrofit.Builder from RetrofitModule.clientRetrofitBuilder, built on the HttpClient
 * that the provider returns.
 */
public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final RetrofitModule module;

  private final Provider<HttpClient> httpClientProvider;

  public RetrofitBuilderFactory(RetrofitModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * Each call resolves the HttpClient from its provider and asks the module again; nothing is
   * cached here.
   */
  @Override
  public Retrofit.Builder get() {
    return proxyProvideRetrofitBuilder(module, httpClientProvider.get());
  }

  public static RetrofitBuilderFactory create(RetrofitModule module,
      Provider<HttpClient> httpClientProvider) {
    return new RetrofitBuilderFactory(module, httpClientProvider);
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder(RetrofitModule instance,
      HttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.clientRetrofitBuilder(httpClient));
  }
}
