/*
 * Writes the navigator and the tracker straight into EmissionFragment's fields, which must be
 * public because the fragment sits in another package.
 */
package app.emission;

import com.bf1.ui.emission.EmissionFragment;

/** Members injector of EmissionFragment. */
public final class EmissionFragmentInjector {
  public static void injectNavigator(EmissionFragment fragment, EmissionFragmentHelper navigator) {
    fragment.navigator = navigator;
  }

  public static void injectTracker(EmissionFragment fragment, EmissionAnalytics tracker) {
    fragment.tracker = tracker;
  }
}
