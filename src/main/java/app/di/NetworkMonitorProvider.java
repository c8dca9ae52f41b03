package app.di;

import android.app.Application;

import http.NetworkInterceptor;
import inject.Provider;
import internal.Factory;
import internal.Preconditions;

/**
 * Supplies the NetworkInterceptor that NetworkModule.provideHttpCache builds for the given
 * Application.
 */
public final class NetworkMonitorProvider implements Factory<NetworkInterceptor> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkMonitorProvider(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The Application is resolved and the module invoked on every call, with no caching here.
   */
  @Override
  public NetworkInterceptor get() {
    return proxyProvideNetworkMonitor(module, applicationProvider.get());
  }

  public static NetworkMonitorProvider create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkMonitorProvider(module, applicationProvider);
  }

  public static NetworkInterceptor proxyProvideNetworkMonitor(NetworkModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(application));
  }
}
