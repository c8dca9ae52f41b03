/*
 * Dagger factory for ForecastDetailViewModel. Construction only stores the provider. Each get()
 * pulls a ForecastLocalDataSource from it and builds a fresh view model through newInstance.
 * create and newInstance are static entry points that need no factory instance.
 */
package weatherdetail;

import dagger.internal.Factory;
import forecastdata.ForecastLocalDataSource;
import javax.inject.Provider;

/**
 * Builds a new ForecastDetailViewModel per get(), from the current value of each provider.
 */
public final class ForecastDetailViewModelProvider implements Factory<ForecastDetailViewModel> {
  private final Provider<ForecastLocalDataSource> forecastLocalDataSourceProvider;

  public ForecastDetailViewModelProvider(Provider<ForecastLocalDataSource> forecastLocalDataSourceProvider) {
    this.forecastLocalDataSourceProvider = forecastLocalDataSourceProvider;
  }

  @Override
  public ForecastDetailViewModel get() {
    // Nothing is cached: two calls give two view models, and each call asks the provider again.
    return newInstance(forecastLocalDataSourceProvider.get());
  }

  public static ForecastDetailViewModelProvider create(Provider<ForecastLocalDataSource> forecastLocalDataSourceProvider) {
    return new ForecastDetailViewModelProvider(forecastLocalDataSourceProvider);
  }

  public static ForecastDetailViewModel newInstance(ForecastLocalDataSource forecastLocalDataSource) {
    return new ForecastDetailViewModel(forecastLocalDataSource);
  }
}
