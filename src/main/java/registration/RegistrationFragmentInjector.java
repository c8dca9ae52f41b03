/*
 * Sets the fragment's router and tracker fields from the graph; injectNavigator fills the router
 * field with the given RegistrationRouter.
 */
package registration;

import com.bf1.ui.authentication.register.RegistrationFragment;

/** Members injector of RegistrationFragment. */
public final class RegistrationFragmentInjector {
  public static void injectNavigator(RegistrationFragment instance, RegistrationRouter router) {
    instance.router = router;
  }

  public static void injectTracker(RegistrationFragment instance, RegistrationTracker tracker) {
    instance.tracker = tracker;
  }
}
