/*
 * Holds three argument-less navigation actions, to home, subscription or phone registration, each
 * a plain ActionOnlyNavDirections around its action id.
 */
package navigation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bf1.R;

/** Actions leaving the code screen once the backend login has answered. */
public class PhoneVerificationDirections {
    /**
     * Not instantiable; the class only serves its static factories.
     */
    private PhoneVerificationDirections() {
    }

    @NonNull
    public static NavDirections toNavigationHome() {
        return new ActionOnlyNavDirections(R.id.to_navigation_home);
    }

    @NonNull
    public static NavDirections toNavigationSubscription() {
        return new ActionOnlyNavDirections(R.id.to_navigation_subscription);
    }

    @NonNull
    public static NavDirections toNavigationPhoneRegister() {
        return new ActionOnlyNavDirections(R.id.to_navigation_phone_register);
    }
}
