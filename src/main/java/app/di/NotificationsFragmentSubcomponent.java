/*
 * Declares the AndroidInjector for NotificationsFragment; its Builder creates one from a fragment
 * instance.
 */
package app.di;

import com.bf1.ui.notifications.NotificationsFragment;

import dagger.android.AndroidInjector;

public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
  interface Builder extends AndroidInjector.Factory<NotificationsFragment> {
  }
}
