/*
 * Supplies CityDao objects: get resolves the WeatherDatabase through its provider, then the static
 * proxy asks the held DatabaseModule for the DAO and checks that it is not null.
 */
package app.di;

import com.bf1.weather.db.WeatherDatabase;

import weatherdb.CityDao;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns a CityDao taken from the WeatherDatabase via DatabaseModule.provideCityDao.
 */
public final class CityDaoProvider implements Factory<CityDao> {
  private final DatabaseModule module;

  private final Provider<WeatherDatabase> weatherDatabaseProvider;

  public CityDaoProvider(DatabaseModule module,
      Provider<WeatherDatabase> weatherDatabaseProvider) {
    this.module = module;
    this.weatherDatabaseProvider = weatherDatabaseProvider;
  }

  @Override
  public CityDao get() {
    // Each get resolves the database anew; whether the same database comes back depends on
    // weatherDatabaseProvider.
    return proxyProvideCityDao(module, weatherDatabaseProvider.get());
  }

  public static CityDaoProvider create(DatabaseModule module,
      Provider<WeatherDatabase> weatherDatabaseProvider) {
    return new CityDaoProvider(module, weatherDatabaseProvider);
  }

  public static CityDao proxyProvideCityDao(DatabaseModule instance, WeatherDatabase database) {
    // Throws a NullPointerException when provideCityDao returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCityDao(database));
  }
}
