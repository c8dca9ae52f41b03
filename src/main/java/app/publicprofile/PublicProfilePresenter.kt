/*
 * Carries out the profile screen's actions for the given fragment. The policy and terms pages
 * share one web view route, whose title and URL come from string resources. Phone verification and
 * about-us each have their own route, and sharing sends plain text through a system chooser. Every
 * navigation goes through the fragment's NavController, so these methods must run while the
 * fragment is attached to a navigation host.
 */
package app.publicprofile

import android.content.Intent
import android.content.res.Resources
import androidx.navigation.fragment.findNavController
import com.bf1.R
import com.bf1.ui.publicprofile.PublicProfileFragment

class PublicProfilePresenter(private val fragment: PublicProfileFragment, private val resources: Resources) : PublicProfileActions {

    private fun createWebViewAction(title: String, url: String) = PublicProfileDirections.actionNavigationPublicProfileToNavigationWebView(title, url)

    override fun showPrivacyPolicy() {
        val action = createWebViewAction(resources.getString(R.string.privacy_policy), resources.getString(R.string.privacy_policy_url))
        fragment.findNavController().navigate(action)
    }

    override fun showPhoneVerification() {
        val action = PublicProfileDirections.actionNavigationPublicProfileToNavigationPhoneVerification()
        fragment.findNavController().navigate(action)
    }

    override fun shareApp() {
        // With no context, as when the fragment is detached, the share does nothing.
        fragment.context?.let {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Téléchargement de l'application Vidora")
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hey, jettes un coup d'oeil à cette application étonnante que j'ai trouvé: https://vidora.example")
            val yourShareIntent = Intent.createChooser(sharingIntent, "Partagez Vidora avec vos amis")
            // This lets the chooser start even when the context is not an activity.
            yourShareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(yourShareIntent)
        }
    }

    override fun showTermsAndConditions() {
        val action = createWebViewAction(resources.getString(R.string.terms_and_conditions), resources.getString(R.string.terms_and_conditions_url))
        fragment.findNavController().navigate(action)
    }

    override fun showAboutUs() {
        val action = PublicProfileDirections.actionNavigationPublicProfileToNavigationAboutUs()
        fragment.findNavController().navigate(action)
    }

}
