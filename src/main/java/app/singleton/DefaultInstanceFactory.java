/*
 * Zero-argument Kotlin function that supplies the ApplicationModule for SharedInstance's lazy
 * holder: it returns SharedInstance.cachedInstance when one is set, otherwise a new
 * DefaultApplicationModule.
 */
package app.singleton;

import app.module.ApplicationModule;
import app.module.DefaultApplicationModule;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultInstanceFactory extends Lambda<ApplicationModule> implements Function0<ApplicationModule> {
  public static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();

  @Override
  public final ApplicationModule invoke() {
    ApplicationModule cachedInstance = SharedInstance.getCachedInstance(SharedInstance.INSTANCE);
    return cachedInstance != null ? cachedInstance : new DefaultApplicationModule();
  }

  public DefaultInstanceFactory() {
    // Passes arity 0 to Lambda, matching Function0.
    super(0);
  }
}
