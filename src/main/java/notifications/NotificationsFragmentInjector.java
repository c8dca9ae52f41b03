/*
 * Writes the navigator and the screen tracker into the fragment's public fields; the two calls are
 * independent and may run in either order.
 */
package notifications;

import com.bf1.ui.notifications.NotificationsFragment;

/** Members injector of NotificationsFragment. */
public final class NotificationsFragmentInjector {
  public static void injectNavigator(NotificationsFragment fragment, NotificationsNavigator navigator) {
    fragment.navigator = navigator;
  }

  public static void injectTracker(NotificationsFragment fragment, ScreenTracker tracker) {
    fragment.tracker = tracker;
  }
}
