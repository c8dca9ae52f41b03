/*
 * Supplies a single argument-free navigation action from the subscription screen to home; only the
 * static factory is used, never an instance.
 */
package app.subscription;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bf1.R;

/** Action leaving the subscription screen after a purchase. */
public class SubscriptionDirections {
    private SubscriptionDirections() {
    }

    @NonNull
    public static NavDirections actionNavigationSubscriptionToNavigationHome() {
        return new ActionOnlyNavDirections(R.id.action_navigation_subscription_to_navigation_home);
    }
}
