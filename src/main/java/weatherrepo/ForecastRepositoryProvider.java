/*
 * Dagger factory for ForecastRepository. It holds the remote and local data-source providers. On
 * every get() it resolves both and passes them to newInstance, so each call returns a new
 * repository. create and newInstance are static, so callers can build either without an instance.
 */
package weatherrepo;

import dagger.internal.Factory;
import forecastdata.ForecastLocalDataSource;
import forecastdata.ForecastRemoteDataSource;
import javax.inject.Provider;

/**
 * Builds a new ForecastRepository per get(), from the current value of each provider.
 */
public final class ForecastRepositoryProvider implements Factory<ForecastRepository> {
  private final Provider<ForecastRemoteDataSource> remoteDataSourceProvider;
  private final Provider<ForecastLocalDataSource> localDataSourceProvider;

  public ForecastRepositoryProvider(Provider<ForecastRemoteDataSource> remoteDataSourceProvider, Provider<ForecastLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ForecastRepository get() {
    // Java evaluates arguments left to right, so the remote provider is asked before the local
    // one.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static ForecastRepositoryProvider create(Provider<ForecastRemoteDataSource> remoteDataSourceProvider, Provider<ForecastLocalDataSource> localDataSourceProvider) {
    return new ForecastRepositoryProvider(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static ForecastRepository newInstance(ForecastRemoteDataSource remoteDataSource, ForecastLocalDataSource localDataSource) {
    return new ForecastRepository(remoteDataSource, localDataSource);
  }
}
