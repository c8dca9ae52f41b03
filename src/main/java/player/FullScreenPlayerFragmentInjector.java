/*
 * Takes the concrete FullScreenTrackerImpl, so the graph must provide that class rather than only
 * its interface.
 */
package player;

import com.bf1.ui.fullscreenplayer.FullScreenPlayerFragment;

/** Members injector of FullScreenPlayerFragment: sets its screen tracker. */
public final class FullScreenPlayerFragmentInjector {
  public static void injectTracker(FullScreenPlayerFragment fragment, FullScreenTrackerImpl tracker) {
    fragment.tracker = tracker;
  }
}
