/*
 * Dagger factory for WeatherRepository. It keeps the WeatherApi provider unresolved until get()
 * runs, so every call resolves the provider again. The static create and newInstance let callers
 * build the factory or a repository directly, without holding a factory instance.
 */
package weatherdata;

import app.network.WeatherApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new WeatherRepository per get(), from the current value of each provider.
 */
public final class WeatherRepositoryProvider implements Factory<WeatherRepository> {
  private final Provider<WeatherApi> weatherApiProvider;

  public WeatherRepositoryProvider(Provider<WeatherApi> weatherApiProvider) {
    this.weatherApiProvider = weatherApiProvider;
  }

  @Override
  public WeatherRepository get() {
    return newInstance(weatherApiProvider.get());
  }

  public static WeatherRepositoryProvider create(Provider<WeatherApi> weatherApiProvider) {
    return new WeatherRepositoryProvider(weatherApiProvider);
  }

  public static WeatherRepository newInstance(WeatherApi weatherApi) {
    return new WeatherRepository(weatherApi);
  }
}
