/*
 * Lets the dependency graph create ForecastLocalDataSource. get() asks the DAO provider again on
 * every call and caches nothing, so whether data sources share one DAO depends on that provider.
 * newInstance builds directly from a DAO the caller already holds, and create is a static form of
 * the constructor.
 */
package forecastdata;

import dagger.internal.Factory;
import javax.inject.Provider;
import weatherdb.ForecastDao;

/**
 * Builds a new ForecastLocalDataSource per get(), from the current value of each provider.
 */
public final class ForecastLocalDataSourceProvider implements Factory<ForecastLocalDataSource> {
  private final Provider<ForecastDao> forecastDaoProvider;

  public ForecastLocalDataSourceProvider(Provider<ForecastDao> forecastDaoProvider) {
    this.forecastDaoProvider = forecastDaoProvider;
  }

  @Override
  public ForecastLocalDataSource get() {
    return newInstance(forecastDaoProvider.get());
  }

  public static ForecastLocalDataSourceProvider create(Provider<ForecastDao> forecastDaoProvider) {
    return new ForecastLocalDataSourceProvider(forecastDaoProvider);
  }

  public static ForecastLocalDataSource newInstance(ForecastDao forecastDao) {
    return new ForecastLocalDataSource(forecastDao);
  }
}
