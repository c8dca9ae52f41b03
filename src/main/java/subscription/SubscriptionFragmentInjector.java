/*
 * Sets the fragment's tracker field to the given SubscriptionEvents instance, overwriting any
 * earlier value.
 */
package subscription;

import app.subscription.SubscriptionEvents;
import com.bf1.ui.subscription.SubscriptionFragment;

/** Members injector of SubscriptionFragment. */
public final class SubscriptionFragmentInjector {
  public static void injectTracker(SubscriptionFragment instance, SubscriptionEvents tracker) {
    instance.tracker = tracker;
  }
}
