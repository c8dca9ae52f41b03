/*
 * Supplies CityRepository to the graph; get() reads the DAO provider and delegates to newInstance,
 * which direct callers may use with a DAO they already hold.
 */
package weatherdata;

import dagger.internal.Factory;
import javax.inject.Provider;
import weatherdb.CityDao;

/**
 * Builds a new CityRepository per get(), from the current value of each provider.
 */
public final class CityRepositoryProvider implements Factory<CityRepository> {
  private final Provider<CityDao> cityDaoProvider;

  public CityRepositoryProvider(Provider<CityDao> cityDaoProvider) {
    this.cityDaoProvider = cityDaoProvider;
  }

  @Override
  public CityRepository get() {
    return newInstance(cityDaoProvider.get());
  }

  public static CityRepositoryProvider create(Provider<CityDao> cityDaoProvider) {
    return new CityRepositoryProvider(cityDaoProvider);
  }

  /**
   * Single construction point shared by get() and direct callers.
   */
  public static CityRepository newInstance(CityDao cityDao) {
    return new CityRepository(cityDao);
  }
}
