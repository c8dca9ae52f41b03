/*
 * Supplies FirebaseRemoteConfig from FirebaseModule's companion; having no dependencies, it shares
 * one provider instance among all callers.
 */
package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseRemoteConfigProvider implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return proxyProvideRemoteConfig();
  }

  public static FirebaseRemoteConfigProvider create() {
    // Returns the single instance held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig proxyProvideRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(FirebaseModule.Companion.provideRemoteConfig());
  }

  /**
   * The JVM initialises this holder once, thread-safely, the first time create touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FirebaseRemoteConfigProvider INSTANCE = new FirebaseRemoteConfigProvider();
  }
}
