/*
 * Dagger factory for an OkHttpClient that stores responses in a disk cache. get first asks its
 * provider for the Cache. The static proxy then calls NetworkModule.provideCachingClient and
 * throws a NullPointerException if that returns null. No client is kept, so every get builds a new
 * client around whatever Cache the provider returns.
 */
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
public final class CachingClientProvider implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  public CachingClientProvider(NetworkModule module,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  /**
   * The cache is resolved from its provider on every call before the module builds the
   * client.
   */
  @Override
  public OkHttpClient get() {
    return proxyProvideCachingClient(module, cacheProvider.get());
  }

  public static CachingClientProvider create(NetworkModule module,
      Provider<Cache> cacheProvider) {
    return new CachingClientProvider(module, cacheProvider);
  }

  public static OkHttpClient proxyProvideCachingClient(NetworkModule instance,
      Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideCachingClient(cache));
  }
}
