/*
 * Lets the user enter a phone number with a country picker and starts verification through an
 * activity-scoped view model, then navigates based on its LiveData. onViewCreated binds the
 * observers first, then wires the confirm button, then tracks a screen view. Pressing confirm puts
 * the button into its busy state and passes the full number and the activity to
 * startPhoneVerification. Every outcome observer except the navigation target resets the button. A
 * sent code leads to the code screen, a direct authentication leads to home, and a navigation
 * target leads to registration, home or subscription.
 */
package com.bf1.ui.authentication.phoneverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.bf1.R
import app.common.ButtonIconHelper
import app.ui.binding2.PhoneVerificationFragmentBinding
import javax.inject.Inject
import phoneverification.PhoneVerificationFragmentDirections
import phoneverification.PhoneVerificationTracker
import navigation.PhoneVerificationDirections
import app.ui.BaseFragment
import app.ui.FragmentViewModelFactory
import app.ui.RequireActivityViewModelStore

class PhoneVerificationFragment : BaseFragment() {

  /**
   * Assigned in onCreateView and used from onViewCreated on.
   */
  private lateinit var binding: PhoneVerificationFragmentBinding

  /**
   * Held in the activity's view model store, so its state outlives this fragment's view and is
   * shared with any fragment that resolves the same store.
   */
  private val viewModel: PhoneVerificationViewModel by createViewModelLazy(
      PhoneVerificationViewModel::class,
      RequireActivityViewModelStore(this),
      FragmentViewModelFactory(this)
  )

  @Inject lateinit var tracker: PhoneVerificationTracker

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = PhoneVerificationFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    bindViewModel()
    setupConfirmButton()
    tracker.trackScreenView()
  }

  private fun bindViewModel() {
    binding.toolbar.setNavigationIcon(R.drawable.ic_back)
    binding.toolbar.setNavigationOnClickListener {
      findNavController().navigateUp()
    }
    // The view model is the activity's: a result it still holds from before this view (a code
    // resent from the code screen, a login before a log-out, a registration target) is not acted
    // on again.
    viewModel.codeSent.value = false
    viewModel.authenticated.value = false
    viewModel.navigationTarget.value = null
    // Errors arrive as message strings. The button returns to its Confirm state and the message is
    // shown as a long toast.
    viewModel.phoneNumberError.observe(viewLifecycleOwner) {
      ButtonIconHelper.setButtonState(
          binding.confirmButton,
          false,
          text = getString(R.string.confirm)
      )
      showToast(it)
    }

    // The false written above is delivered here first, which only leaves the button idle.
    viewModel.codeSent.observe(viewLifecycleOwner) {
      ButtonIconHelper.setButtonState(
          binding.confirmButton,
          false,
          text = getString(R.string.confirm)
      )
      // Only a true value moves on to the code entry screen.
      if (it) {
        val direction =
          PhoneVerificationFragmentDirections.actionNavigationPhoneVerificationToNavigationPhoneCodeVerification()
        findNavController().navigate(direction)
      }
    }

    viewModel.authenticated.observe(viewLifecycleOwner) {
      ButtonIconHelper.setButtonState(
          binding.confirmButton,
          false,
          text = getString(R.string.confirm)
      )
      // True means the number was verified without a code step, so the user goes straight to home.
      if (it) {
        val direction =
          PhoneVerificationFragmentDirections.actionNavigationPhoneVerificationToNavigationHome()
        findNavController().navigate(direction)
      }
    }

    // A white-listed number that the backend doesn't know registers, as from the code screen; a
    // number verified at once, with no code sent, signs in and goes on from here as from there.
    viewModel.navigationTarget.observe(viewLifecycleOwner) {
      // A null target, including the reset above, leaves the user on this screen.
      when (it) {
        PhoneVerificationViewModel.NavigationTarget.REGISTRATION_PAGE -> findNavController().navigate(PhoneVerificationDirections.toNavigationPhoneRegister())
        PhoneVerificationViewModel.NavigationTarget.HOME_PAGE -> findNavController().navigate(PhoneVerificationDirections.toNavigationHome())
        PhoneVerificationViewModel.NavigationTarget.SUBSCRIPTION_PAGE -> findNavController().navigate(PhoneVerificationDirections.toNavigationSubscription())
        else -> {}
      }
    }
  }

  private fun setupConfirmButton() {
    // The picker reads the typed digits from this field, and with auto-formatting off the field
    // keeps exactly what was typed. fullNumberWithPlus then joins the selected country code and
    // those digits.
    binding.ccp.registerCarrierNumberEditText(binding.phoneNumber)
    binding.ccp.setNumberAutoFormattingEnabled(false)
    binding.confirmButton.setOnClickListener {
      ButtonIconHelper.setButtonState(binding.confirmButton, true)
      // Nothing is sent when the fragment has no activity attached.
      activity?.let {
        val number = binding.ccp.fullNumberWithPlus
        viewModel.startPhoneVerification(number, it)
      }
    }
  }

  private fun showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
  }

  /**
   * Keeps the bottom navigation hidden during verification.
   */
  override fun isBottomNavVisible(): Boolean = false
}
