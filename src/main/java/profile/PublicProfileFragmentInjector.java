/*
 * Writes the router, the remote config and the tracker into the fragment's public fields, one
 * independent setter per dependency.
 */
package profile;

import app.publicprofile.PublicProfileActions;
import app.publicprofile.PublicProfileTracking;
import com.bf1.ui.publicprofile.PublicProfileFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Members injector of PublicProfileFragment. */
public final class PublicProfileFragmentInjector {
  /**
   * Sets the fragment's router field from the given PublicProfileActions.
   */
  public static void injectPresenter(PublicProfileFragment instance, PublicProfileActions router) {
    instance.router = router;
  }

  public static void injectRemoteConfig(PublicProfileFragment instance, FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectTracker(PublicProfileFragment instance, PublicProfileTracking tracker) {
    instance.tracker = tracker;
  }
}
