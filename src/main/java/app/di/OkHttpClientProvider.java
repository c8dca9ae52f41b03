/*
 * Supplies an OkHttpClient by calling the held NetworkModule's provideOkHttpClient on each get and
 * rejecting a null result.
 */
package app.di;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the HttpClient built by NetworkModule.provideOkHttpClient, which takes no
 * injected dependencies.
 */
public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public OkHttpClientProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient(module);
  }

  public static OkHttpClientProvider create(NetworkModule module) {
    return new OkHttpClientProvider(module);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
