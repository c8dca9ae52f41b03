/*
 * Process-wide holder for the ApplicationModule: getInstance reads a Kotlin lazy value whose
 * factory prefers cachedInstance and otherwise builds a default module.
 */
package app.singleton;

import app.module.ApplicationModule;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SharedInstance {

  public static final SharedInstance INSTANCE = new SharedInstance();

  public static ApplicationModule cachedInstance;

  public static final Lazy lazyInstance = LazyKt.lazy(DefaultInstanceFactory.INSTANCE);

  private SharedInstance() {
  }

  // Accessor for the cached instance, used by the lazy factory
  public static ApplicationModule getCachedInstance(SharedInstance instance) {
    return cachedInstance;
  }

  public final ApplicationModule getInstance() {
    // The factory runs only on the first call, so setting cachedInstance afterwards does not
    // change the returned module.
    return (ApplicationModule) lazyInstance.getValue();
  }

}
