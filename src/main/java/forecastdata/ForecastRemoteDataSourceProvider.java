/*
 * Lets the dependency graph create ForecastRemoteDataSource from a WeatherApi. get() asks the
 * provider again each time and keeps nothing, so whether one API client is shared depends on that
 * provider. newInstance is the direct path for a caller that already holds the client, and create
 * is a static form of the constructor.
 */
package forecastdata;

import app.network.WeatherApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ForecastRemoteDataSource per get(), from the current value of each provider.
 */
public final class ForecastRemoteDataSourceProvider implements Factory<ForecastRemoteDataSource> {
  private final Provider<WeatherApi> weatherApiProvider;

  public ForecastRemoteDataSourceProvider(Provider<WeatherApi> weatherApiProvider) {
    this.weatherApiProvider = weatherApiProvider;
  }

  @Override
  public ForecastRemoteDataSource get() {
    return newInstance(weatherApiProvider.get());
  }

  public static ForecastRemoteDataSourceProvider create(Provider<WeatherApi> weatherApiProvider) {
    return new ForecastRemoteDataSourceProvider(weatherApiProvider);
  }

  public static ForecastRemoteDataSource newInstance(WeatherApi weatherApi) {
    return new ForecastRemoteDataSource(weatherApi);
  }
}
