package app.di;

import http.HttpClient;
import internal.Factory;
import internal.Preconditions;

/**
 * Supplies the HttpClient built by NetworkModule.provideDownloadCacheClient, which takes no
 * injected dependencies.
 */
public final class OkHttpClientProvider implements Factory<HttpClient> {
  private final NetworkModule module;

  public OkHttpClientProvider(NetworkModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again.
   */
  @Override
  public HttpClient get() {
    return proxyProvideOkHttpClient(module);
  }

  public static OkHttpClientProvider create(NetworkModule module) {
    return new OkHttpClientProvider(module);
  }

  public static HttpClient proxyProvideOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadCacheClient());
  }
}
