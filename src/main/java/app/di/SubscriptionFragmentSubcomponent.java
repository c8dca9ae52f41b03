/*
 * Declares the AndroidInjector for SubscriptionFragment; its Builder creates one from a fragment
 * instance.
 */
package app.di;

import com.bf1.ui.subscription.SubscriptionFragment;

import dagger.android.AndroidInjector;

public interface SubscriptionFragmentSubcomponent extends AndroidInjector<SubscriptionFragment> {
  interface Builder extends AndroidInjector.Factory<SubscriptionFragment> {
  }
}
