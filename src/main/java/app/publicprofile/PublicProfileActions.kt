/*
 * Lists the five things the profile screen can ask to open or share.
 */
package app.publicprofile

interface PublicProfileActions {
    fun showPrivacyPolicy()
    fun showPhoneVerification()
    fun shareApp()
    fun showTermsAndConditions()
    fun showAboutUs()
}
