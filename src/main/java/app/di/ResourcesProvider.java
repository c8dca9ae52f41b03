/*
 * Supplies Resources by passing the Application from its provider to
 * AppContextModule.provideResources and checking that the result is not null.
 */
package app.di;

import android.app.Application;
import android.content.res.Resources;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesProvider implements Factory<Resources> {
  private final AppContextModule module;

  private final Provider<Application> applicationProvider;

  public ResourcesProvider(AppContextModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // Fetches the Application on every call; nothing is kept between calls.
    return proxyProvideResources(module, applicationProvider.get());
  }

  public static ResourcesProvider create(AppContextModule module,
      Provider<Application> applicationProvider) {
    return new ResourcesProvider(module, applicationProvider);
  }

  public static Resources proxyProvideResources(AppContextModule instance,
      Application application) {
    // Throws a NullPointerException if provideResources returns null, so a null Resources is never
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(application));
  }
}
