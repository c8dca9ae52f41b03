/*
 * Dagger factory for WeatherDetailRepository. Only the ForecastRepository provider is held, and
 * get() resolves it each time before newInstance wraps it in a new repository. The static create
 * builds the factory without an instance, as newInstance does for the repository.
 */
package weatherdomain;

import dagger.internal.Factory;
import javax.inject.Provider;
import weatherrepo.ForecastRepository;

/**
 * Builds a new WeatherDetailRepository per get(), from the current value of each provider.
 */
public final class WeatherDetailRepositoryProvider implements Factory<WeatherDetailRepository> {
  private final Provider<ForecastRepository> forecastRepositoryProvider;

  public WeatherDetailRepositoryProvider(Provider<ForecastRepository> forecastRepositoryProvider) {
    this.forecastRepositoryProvider = forecastRepositoryProvider;
  }

  @Override
  public WeatherDetailRepository get() {
    // Returns a new repository on every call, so a caller that needs one shared instance has to
    // keep it.
    return newInstance(forecastRepositoryProvider.get());
  }

  public static WeatherDetailRepositoryProvider create(Provider<ForecastRepository> forecastRepositoryProvider) {
    return new WeatherDetailRepositoryProvider(forecastRepositoryProvider);
  }

  public static WeatherDetailRepository newInstance(ForecastRepository forecastRepository) {
    return new WeatherDetailRepository(forecastRepository);
  }
}
