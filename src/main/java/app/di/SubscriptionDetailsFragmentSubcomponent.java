/*
 * Declares the AndroidInjector for SubscriptionDetailsFragment; its Builder creates one from a
 * given fragment instance.
 */
package app.di;

import com.bf1.ui.subscription.subscriptiondetails.SubscriptionDetailsFragment;

import dagger.android.AndroidInjector;

public interface SubscriptionDetailsFragmentSubcomponent extends AndroidInjector<SubscriptionDetailsFragment> {
  interface Builder extends AndroidInjector.Factory<SubscriptionDetailsFragment> {
  }
}
