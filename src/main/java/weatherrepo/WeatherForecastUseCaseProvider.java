/*
 * Dagger factory for WeatherForecastUseCase. It keeps providers for WeatherRepository and
 * CityRepository and resolves both on each get(), the weather one first. It then hands them to
 * newInstance for a new use case. The static create and newInstance build the factory or the use
 * case without an instance.
 */
package weatherrepo;

import dagger.internal.Factory;
import javax.inject.Provider;
import weatherdata.CityRepository;
import weatherdata.WeatherRepository;

/**
 * Builds a new WeatherForecastUseCase per get(), from the current value of each provider.
 */
public final class WeatherForecastUseCaseProvider implements Factory<WeatherForecastUseCase> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;
  private final Provider<CityRepository> cityRepositoryProvider;

  public WeatherForecastUseCaseProvider(Provider<WeatherRepository> weatherRepositoryProvider, Provider<CityRepository> cityRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public WeatherForecastUseCase get() {
    // Nothing is cached, so two calls give two use cases; they share a repository only if its
    // provider returns the same one.
    return newInstance(weatherRepositoryProvider.get(), cityRepositoryProvider.get());
  }

  public static WeatherForecastUseCaseProvider create(Provider<WeatherRepository> weatherRepositoryProvider, Provider<CityRepository> cityRepositoryProvider) {
    return new WeatherForecastUseCaseProvider(weatherRepositoryProvider, cityRepositoryProvider);
  }

  public static WeatherForecastUseCase newInstance(WeatherRepository weatherRepository, CityRepository cityRepository) {
    return new WeatherForecastUseCase(weatherRepository, cityRepository);
  }
}
