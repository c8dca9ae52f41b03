/*
 * Supplies the navigation action from the phone registration screen to the subscription screen; it
 * carries only the action id and no arguments.
 */
package com.bf1.ui.authentication.register;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bf1.R;

/** Action leaving the registration screen once the account is created. */
public class RegistrationFragmentDirections {
    /**
     * Private, so the class offers only its static method.
     */
    private RegistrationFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionNavigationPhoneRegistrationToNavigationSubscription() {
        return new ActionOnlyNavDirections(R.id.action_navigation_phone_registration_to_navigation_subscription);
    }
}
