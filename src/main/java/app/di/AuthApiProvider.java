package app.di;

import app.network.WeatherApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Creates the WeatherApi by handing a Retrofit.Builder from its provider to
 * NetworkModule.provideWeatherApi.
 */
public final class AuthApiProvider implements Factory<WeatherApi> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public AuthApiProvider(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  /**
   * The builder is fetched per call, so any shared state between results depends on that
   * provider's scoping.
   */
  @Override
  public WeatherApi get() {
    return proxyProvideAuthApi(module, retrofitBuilderProvider.get());
  }

  public static AuthApiProvider create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new AuthApiProvider(module, retrofitBuilderProvider);
  }

  public static WeatherApi proxyProvideAuthApi(NetworkModule instance,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherApi(builder));
  }
}
