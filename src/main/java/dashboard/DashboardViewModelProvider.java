/*
 * Builds dashboard view models for dependency injection. get() asks each of the four providers for
 * a value at that moment and passes them to newInstance in the order DashboardViewModel's
 * constructor declares. Nothing is cached, so whether two view models share a repository or
 * preferences depends only on what the providers return. create is a static form of the
 * constructor, and newInstance skips the providers for callers that already hold the parts.
 */
package dashboard;

import android.content.SharedPreferences;
import app.common.UserPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import weatherdomain.CurrentWeatherUseCase;
import weatherdomain.WeatherDetailRepository;

/**
 * Builds a new DashboardViewModel per get(), from the current value of each provider.
 */
public final class DashboardViewModelProvider implements Factory<DashboardViewModel> {
  private final Provider<WeatherDetailRepository> weatherDetailRepositoryProvider;
  private final Provider<CurrentWeatherUseCase> currentWeatherUseCaseProvider;
  /**
   * The preferences this provider returns are the ones load() reads the saved "lat" and "lon"
   * from.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<UserPreferences> userPreferencesProvider;

  public DashboardViewModelProvider(Provider<WeatherDetailRepository> weatherDetailRepositoryProvider, Provider<CurrentWeatherUseCase> currentWeatherUseCaseProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.weatherDetailRepositoryProvider = weatherDetailRepositoryProvider;
    this.currentWeatherUseCaseProvider = currentWeatherUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DashboardViewModel get() {
    return newInstance(weatherDetailRepositoryProvider.get(), currentWeatherUseCaseProvider.get(), sharedPreferencesProvider.get(), userPreferencesProvider.get());
  }

  public static DashboardViewModelProvider create(Provider<WeatherDetailRepository> weatherDetailRepositoryProvider, Provider<CurrentWeatherUseCase> currentWeatherUseCaseProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new DashboardViewModelProvider(weatherDetailRepositoryProvider, currentWeatherUseCaseProvider, sharedPreferencesProvider, userPreferencesProvider);
  }

  /**
   * Any change to DashboardViewModel's constructor must be mirrored here, in get() and in create.
   */
  public static DashboardViewModel newInstance(WeatherDetailRepository weatherDetailRepository, CurrentWeatherUseCase currentWeatherUseCase, SharedPreferences sharedPreferences, UserPreferences userPreferences) {
    return new DashboardViewModel(weatherDetailRepository, currentWeatherUseCase, sharedPreferences, userPreferences);
  }
}
