/*
 * Dagger factory for CurrentWeatherUseCase. It stores the WeatherForecastUseCase provider and
 * resolves it on every get(), so whether use cases share one dependency depends on that provider.
 * create and newInstance are static shortcuts.
 */
package weatherdomain;

import dagger.internal.Factory;
import javax.inject.Provider;
import weatherrepo.WeatherForecastUseCase;

/**
 * Builds a new CurrentWeatherUseCase per get(), from the current value of each provider.
 */
public final class CurrentWeatherUseCaseProvider implements Factory<CurrentWeatherUseCase> {
  private final Provider<WeatherForecastUseCase> weatherForecastUseCaseProvider;

  public CurrentWeatherUseCaseProvider(Provider<WeatherForecastUseCase> weatherForecastUseCaseProvider) {
    this.weatherForecastUseCaseProvider = weatherForecastUseCaseProvider;
  }

  @Override
  public CurrentWeatherUseCase get() {
    // Each call builds a new use case; nothing is cached here.
    return newInstance(weatherForecastUseCaseProvider.get());
  }

  public static CurrentWeatherUseCaseProvider create(Provider<WeatherForecastUseCase> weatherForecastUseCaseProvider) {
    return new CurrentWeatherUseCaseProvider(weatherForecastUseCaseProvider);
  }

  public static CurrentWeatherUseCase newInstance(WeatherForecastUseCase weatherForecastUseCase) {
    return new CurrentWeatherUseCase(weatherForecastUseCase);
  }
}
