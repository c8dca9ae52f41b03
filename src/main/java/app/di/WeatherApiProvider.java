/*
 * Dagger factory for WeatherApi. get takes a Retrofit.Builder from its provider, and
 * NetworkModule.provideWeatherApi combines it with the weather_api_base_url resource. The proxy
 * throws a NullPointerException if the result is null. The module must have been built with a
 * Context, because provideWeatherApi reads the URL through it.
 */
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
public final class WeatherApiProvider implements Factory<WeatherApi> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public WeatherApiProvider(NetworkModule module,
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
    return proxyProvideWeatherApi(module, retrofitBuilderProvider.get());
  }

  public static WeatherApiProvider create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new WeatherApiProvider(module, retrofitBuilderProvider);
  }

  public static WeatherApi proxyProvideWeatherApi(NetworkModule instance,
      Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherApi(builder));
  }
}
