/*
 * Writes the given tracker straight into the fragment's tracker field, which must be public
 * because the fragment sits in another package.
 */
package aboutus;

import com.bf1.ui.aboutus.AboutUsFragment;

/** Members injector of AboutUsFragment: sets its screen tracker. */
public final class AboutUsFragmentInjector {
  public static void injectTracker(AboutUsFragment fragment, AboutUsTrackerImpl tracker) {
    fragment.tracker = tracker;
  }
}
