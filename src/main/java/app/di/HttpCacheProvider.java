/*
 * Dagger factory for the OkHttp disk Cache. get resolves the Application, and NetworkModule builds
 * a 10 MiB cache in http-cache under the app's cache directory. The static proxy throws a
 * NullPointerException if the module returns null.
 */
package app.di;

import android.app.Application;

import okhttp3.Cache;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Cache that NetworkModule.provideHttpCache builds for the given
 * Application.
 */
public final class HttpCacheProvider implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public HttpCacheProvider(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The Application is resolved and the module invoked on every call, with no caching here.
   */
  @Override
  public Cache get() {
    return proxyProvideHttpCache(module, applicationProvider.get());
  }

  public static HttpCacheProvider create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new HttpCacheProvider(module, applicationProvider);
  }

  public static Cache proxyProvideHttpCache(NetworkModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(application));
  }
}
