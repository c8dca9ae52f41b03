/*
 * Supplies the WeatherDatabase by handing the Context from its provider to
 * DatabaseModule.provideWeatherDatabase; CityDaoProvider and ForecastDaoProvider both take a
 * WeatherDatabase as input.
 */
package app.di;

import android.content.Context;

import com.bf1.weather.db.WeatherDatabase;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherDatabaseProvider implements Factory<WeatherDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public WeatherDatabaseProvider(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeatherDatabase get() {
    // Every get asks the module again, so whether one database is shared depends on the module.
    return proxyProvideWeatherDatabase(module, contextProvider.get());
  }

  public static WeatherDatabaseProvider create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new WeatherDatabaseProvider(module, contextProvider);
  }

  public static WeatherDatabase proxyProvideWeatherDatabase(DatabaseModule instance,
      Context context) {
    // Throws a NullPointerException if provideWeatherDatabase returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherDatabase(context));
  }
}
