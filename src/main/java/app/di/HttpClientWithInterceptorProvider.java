package app.di;

import okhttp3.OkHttpClient;
import okhttp3.Cache;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A second HttpClient source, separate from OkHttpClientProvider, built by provideCachingClient
 * around a Cache.
 */
public final class HttpClientWithInterceptorProvider implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> networkMonitorProvider;

  public HttpClientWithInterceptorProvider(NetworkModule module,
      Provider<Cache> networkMonitorProvider) {
    this.module = module;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  /**
   * The interceptor is resolved from its provider on every call before the module builds the
   * client.
   */
  @Override
  public OkHttpClient get() {
    return proxyProvideHttpClientWithInterceptor(module, networkMonitorProvider.get());
  }

  public static HttpClientWithInterceptorProvider create(NetworkModule module,
      Provider<Cache> networkMonitorProvider) {
    return new HttpClientWithInterceptorProvider(module, networkMonitorProvider);
  }

  public static OkHttpClient proxyProvideHttpClientWithInterceptor(NetworkModule instance,
      Cache networkInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideCachingClient(networkInterceptor));
  }
}
