/*
 * Supplies ForecastDao objects for injection: get obtains the WeatherDatabase from
 * weatherDatabaseProvider and passes it, with the held DatabaseModule, to the static proxy, which
 * returns the module's DAO.
 */
package app.di;

import com.bf1.weather.db.WeatherDatabase;

import weatherdb.ForecastDao;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the ForecastDao that DatabaseModule.provideForecastDao yields for the WeatherDatabase
 * from the provider.
 */
public final class ForecastDaoProvider implements Factory<ForecastDao> {
  private final DatabaseModule module;

  private final Provider<WeatherDatabase> weatherDatabaseProvider;

  public ForecastDaoProvider(DatabaseModule module,
      Provider<WeatherDatabase> weatherDatabaseProvider) {
    this.module = module;
    this.weatherDatabaseProvider = weatherDatabaseProvider;
  }

  @Override
  public ForecastDao get() {
    // No result is kept here; every get repeats the database lookup and the module call.
    return proxyProvideForecastDao(module, weatherDatabaseProvider.get());
  }

  public static ForecastDaoProvider create(DatabaseModule module,
      Provider<WeatherDatabase> weatherDatabaseProvider) {
    return new ForecastDaoProvider(module, weatherDatabaseProvider);
  }

  public static ForecastDao proxyProvideForecastDao(DatabaseModule instance,
      WeatherDatabase database) {
    // A null DAO from the module throws a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideForecastDao(database));
  }
}
