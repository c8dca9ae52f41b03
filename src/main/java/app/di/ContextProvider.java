/*
 * Supplies the Context by handing the Application from its provider to
 * AppContextModule.provideContext and checking that the result is not null.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
  private final AppContextModule module;

  private final Provider<Application> applicationProvider;

  public ContextProvider(AppContextModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application is fetched on every call and nothing is kept between calls.
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static ContextProvider create(AppContextModule module,
      Provider<Application> applicationProvider) {
    return new ContextProvider(module, applicationProvider);
  }

  /**
   * Static, so code that already holds a module and an Application can skip the provider; a null
   * from provideContext throws a NullPointerException.
   */
  public static Context proxyProvideContext(AppContextModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
