/*
 * Each method assigns one field of the fragment directly, with no checks, so it takes effect only
 * when the injector calls it.
 */
package debug;

import app.common.PreferencesStore;
import app.common.UserPreferences;
import com.bf1.ui.tools.debugoptions.DebugOptionsFragment;

import routing.Router;

/** Members injector of DebugOptionsFragment. */
public final class DebugOptionsFragmentInjector {
  /**
   * Despite its name, this sets the router field. Any Router fits, such as DebugOptionsPresenter.
   */
  public static void injectPresenter(DebugOptionsFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectPreferencesStore(DebugOptionsFragment instance, PreferencesStore preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectUserPreferences(DebugOptionsFragment instance, UserPreferences userHelper) {
    instance.userHelper = userHelper;
  }
}
