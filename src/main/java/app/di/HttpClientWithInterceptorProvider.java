package app.di;

import http.HttpClient;
import http.NetworkInterceptor;
import inject.Provider;
import internal.Factory;
import internal.Preconditions;

/**
 * A second HttpClient source, separate from OkHttpClientProvider, built by provideCachingClient
 * around a NetworkInterceptor.
 */
public final class HttpClientWithInterceptorProvider implements Factory<HttpClient> {
  private final NetworkModule module;

  private final Provider<NetworkInterceptor> networkMonitorProvider;

  public HttpClientWithInterceptorProvider(NetworkModule module,
      Provider<NetworkInterceptor> networkMonitorProvider) {
    this.module = module;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  /**
   * The interceptor is resolved from its provider on every call before the module builds the
   * client.
   */
  @Override
  public HttpClient get() {
    return proxyProvideHttpClientWithInterceptor(module, networkMonitorProvider.get());
  }

  public static HttpClientWithInterceptorProvider create(NetworkModule module,
      Provider<NetworkInterceptor> networkMonitorProvider) {
    return new HttpClientWithInterceptorProvider(module, networkMonitorProvider);
  }

  public static HttpClient proxyProvideHttpClientWithInterceptor(NetworkModule instance,
      NetworkInterceptor networkInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideCachingClient(networkInterceptor));
  }
}
