/*
 * Supplies ApiService instances by passing a Retrofit from its provider to
 * ApiServiceModule.provideApiService, failing if that returns null.
 */
package app.di;

import api.ApiService;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ApiServiceProvider implements Factory<ApiService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Retrofit is resolved on each call, while the module instance is fixed at construction.
    return proxyProvideApiService(module, retrofitProvider.get());
  }

  public static ApiServiceProvider create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceProvider(module, retrofitProvider);
  }

  public static ApiService proxyProvideApiService(ApiServiceModule instance, Retrofit retrofit) {
    // A null from provideApiService raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
