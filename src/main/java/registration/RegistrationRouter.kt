/*
 * A single-method contract the registration screen calls to leave for subscription.
 */
package registration

/** Where the registration screen goes once the account is created. */
interface RegistrationRouter {
    fun navigateToSubscription()
}
