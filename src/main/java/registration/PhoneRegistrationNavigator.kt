/*
 * Implements registration routing by moving the registration fragment's navigation controller
 * along the generated action to the subscription screen.
 */
package registration

import androidx.navigation.fragment.findNavController
import com.bf1.ui.authentication.register.RegistrationFragment
import com.bf1.ui.authentication.register.RegistrationFragmentDirections

class PhoneRegistrationNavigator(private val fragment: RegistrationFragment) :
    RegistrationRouter {
    override fun navigateToSubscription() {
        val action = RegistrationFragmentDirections.actionNavigationPhoneRegistrationToNavigationSubscription()
        fragment.findNavController().navigate(action)
    }

}
