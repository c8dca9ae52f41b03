/*
 * Stores each dependency straight into a MainActivity field, one static method per field. The
 * fields must be public because the activity lives in another package. No method reads another's
 * field, so they can run in any order, and each call replaces whatever value the field already
 * held.
 */
package activity;

import androidx.lifecycle.ViewModelProvider;

import app.common.UserPreferences;
import app.trial.FreeTrialReminderManager;
import app.trial.FreeTrialReminderRelay;
import com.bf1.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.DispatchingAndroidInjector;

/** Members injector of MainActivity: each method writes one of its injected fields. */
public final class MainActivityInjector {
  /**
   * DispatchingAndroidInjector picks, by the fragment's class, the injector for each fragment the
   * activity hands it.
   */
  public static void injectFragmentInjector(MainActivity instance, DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectUserHelper(MainActivity instance, UserPreferences userHelper) {
    instance.userHelper = userHelper;
  }

  public static void injectRemoteConfig(MainActivity instance, FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectUserFreeTrialReminderManager(MainActivity instance, FreeTrialReminderManager manager) {
    instance.userFreeTrialReminderManager = manager;
  }

  public static void injectFreeTrialReminderRelay(MainActivity instance, FreeTrialReminderRelay relay) {
    instance.freeTrialReminderRelay = relay;
  }

  public static void injectViewModelFactory(MainActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
