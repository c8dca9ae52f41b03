/*
 * Shows the profile screen, whose content switches between signed-in and signed-out states of the
 * user held by AuthViewModel. onCreateView inflates the binding. onViewCreated logs a view and
 * observes the current user for the view's lifetime. onResume sets the subscription-details
 * visibility, wires the fixed links and asks for a fresh user. Each user emission runs bindUser,
 * which swaps the avatar, the greeting and the two login/logout buttons. The click handlers then
 * route through PublicProfileActions, navigate to subscription details, or call the view model's
 * logOut.
 */
package com.bf1.ui.publicprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.publicprofile.AuthViewModel
import app.publicprofile.PublicProfileActions
import app.publicprofile.PublicProfileDirections
import app.publicprofile.PublicProfileTracking
import app.ui.BaseFragment
import app.ui.FragmentViewModelFactory
import app.ui.RequireActivityViewModelStore
import app.ui.binding2.PublicProfileFragmentBinding
import com.bf1.R
import com.bf1.data.datamodel.authentication.User
import com.bf1.util.FeatureFlag
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class PublicProfileFragment : BaseFragment() {

    @Inject
    lateinit var router: PublicProfileActions

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var tracker: PublicProfileTracking

    private val viewModel: AuthViewModel by createViewModelLazy(
        AuthViewModel::class,
        RequireActivityViewModelStore(this),
        FragmentViewModelFactory(this)
    )
    /**
     * Set in onCreateView, which the fragment lifecycle runs before onViewCreated and onResume, so
     * those callbacks can use it without a null check.
     */
    private lateinit var binding: PublicProfileFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PublicProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The subscription-details row shows only when this remote-config boolean is true; it is
        // read on every resume, so a value activated while the screen was paused takes effect on
        // return.
        val isSubscriptionDetailsEnable = remoteConfig.getBoolean(FeatureFlag.APPLY_GEOGRAPHIC_RESTRICTION.key)
        if (isSubscriptionDetailsEnable) {
            binding.subscriptionDetails.visibility = View.VISIBLE
        } else {
            binding.subscriptionDetails.visibility = View.GONE
        }
        // Listeners are reassigned on each resume, but setOnClickListener replaces the previous
        // listener, so repeating this does not stack handlers.
        binding.aboutUs.setOnClickListener(::onAboutUsClick)

        binding.shareWithFriends.setOnClickListener(::onShareClick)

        binding.termsAndConditions.setOnClickListener(::onTermsAndConditionsClick)

        binding.subscriptionDetails.setOnClickListener(::onSubscriptionDetailsClick)

        binding.privacyPolicy.setOnClickListener(::onPrivacyPolicyClick)

        // A refresh is requested on each resume; the observer, added once per view, binds it.
        viewModel.refreshUser()
    }

    private fun onAboutUsClick(view: View) {
        router.showAboutUs()
    }

    private fun onShareClick(view: View) {
        router.shareApp()
    }

    /**
     * Called by the user observer, and viewBinding is the same binding passed from onViewCreated.
     * With a user, the default picture is hidden, the avatar shows the full name, the greeting
     * fills the welcome format with that name, and both viewEditProfile and signIn read as logout
     * and call logOut. With null, the avatar is hidden, the generic welcome is shown, and both
     * buttons read as login and open phone verification. Listeners are replaced on every call, so
     * the buttons match the latest emission.
     */
    private fun bindUser(viewBinding: PublicProfileFragmentBinding, user: User?) {
        if (user != null) {
            binding.defaultProfilePicture.visibility = View.INVISIBLE
            binding.avatarView.apply {
                visibility = View.VISIBLE
                setText(user.fullName)
            }
            binding.userFullName.text = String.format(
                getString(R.string.welcome),
                user.fullName
            )
            binding.viewEditProfile.apply {
                text = context.getString(R.string.logout)
                setOnClickListener(::onLogoutClick)
            }
            viewBinding.signIn.apply {
                text = context.getString(R.string.logout)
                setOnClickListener(::onLogoutButtonClick)
            }
        } else {
            binding.avatarView.visibility = View.INVISIBLE
            binding.defaultProfilePicture.visibility = View.VISIBLE
            binding.userFullName.text = getString(R.string.welcome_to_bf1)
            binding.viewEditProfile.apply {
                text = getString(R.string.login)
                setOnClickListener(::onLoginClick)
            }
            viewBinding.signIn.apply {
                text = getString(R.string.login)
                setOnClickListener(::onLoginButtonClick)
            }
        }
    }

    private fun onSubscriptionDetailsClick(view: View) {
        val action = PublicProfileDirections.actionNavigationPublicProfileToNavigationSubscriptionDetails()
        findNavController().navigate(action)
    }

    private fun onTermsAndConditionsClick(view: View) {
        router.showTermsAndConditions()
    }

    private fun onPrivacyPolicyClick(view: View) {
        router.showPrivacyPolicy()
    }

    private fun onLoginClick(view: View) {
        router.showPhoneVerification()
    }

    private fun onLogoutClick(view: View) {
        viewModel.logOut()
    }

    private fun onLoginButtonClick(view: View) {
        router.showPhoneVerification()
    }

    private fun onLogoutButtonClick(view: View) {
        viewModel.logOut()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.trackView()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view gets one fresh observer and bindUser is not run against an earlier view.
        viewModel.getCurrentUser().observe(viewLifecycleOwner) {
            bindUser(binding, it)
        }
    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }
}
