/*
 * Offers the two argument-less actions out of the phone number screen, on to code entry or
 * straight to home, each wrapping only its action id.
 */
package phoneverification;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bf1.R;

/** Actions leaving the phone number screen. */
public class PhoneVerificationFragmentDirections {
    /**
     * Not instantiable; only the static factories are used.
     */
    private PhoneVerificationFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionNavigationPhoneVerificationToNavigationPhoneCodeVerification() {
        return new ActionOnlyNavDirections(R.id.action_navigation_phone_verification_to_navigation_phone_code_verification);
    }

    @NonNull
    public static NavDirections actionNavigationPhoneVerificationToNavigationHome() {
        return new ActionOnlyNavDirections(R.id.action_navigation_phone_verification_to_navigation_home);
    }
}
