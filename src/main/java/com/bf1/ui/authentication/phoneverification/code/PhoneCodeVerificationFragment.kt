/*
 * Runs the screen where the user types the code sent to their phone, and hands it to the
 * PhoneVerificationViewModel that the other phone verification screens also use. The typed code is
 * checked for length here and then passed to verifyCode. The view model's codeError and
 * navigationTarget LiveData then end the loading state or move to the next screen. Resend requests
 * are paced by a count-down timer whose wait grows with each attempt. The attempt count lives in
 * the fragment, not in the view, so a recreated view continues the same sequence instead of
 * starting over.
 */
package com.bf1.ui.authentication.phoneverification.code

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.common.ButtonIconHelper
import app.common.DateFormatter
import navigation.PhoneVerificationDirections
import app.ui.BaseFragment
import app.ui.FragmentViewModelFactory
import app.ui.RequireActivityViewModelStore
import app.ui.binding2.PhoneCodeVerificationFragmentBinding
import com.bf1.R
import com.bf1.ui.authentication.phoneverification.PhoneVerificationViewModel

class PhoneCodeVerificationFragment : BaseFragment() {

    // Shared with the other phone verification screens through the activity's store
    private val viewModel: PhoneVerificationViewModel by createViewModelLazy(
        PhoneVerificationViewModel::class,
        RequireActivityViewModelStore(this),
        FragmentViewModelFactory(this)
    )
    private lateinit var binding: PhoneCodeVerificationFragmentBinding
    /**
     * The running wait, if any; onDestroyView cancels and clears it so no tick or finish callback
     * writes into a binding whose view is gone.
     */
    private var resendTimer: CountDownTimer? = null
    /**
     * Number of the next wait, starting at 1; it both limits resends and multiplies the delay.
     * Being a fragment field, it keeps its value when only the view is destroyed and rebuilt.
     */
    private var resendAttempts = 1

    /**
     * Ticks once per second and reads the fragment's current binding on every callback, so it must
     * not outlive the fragment's view.
     */
    private class ResendCountDownTimer(
        millisInFuture: Long,
        private val fragment: PhoneCodeVerificationFragment
    ) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder, e.g. 29,400 ms left shows as 29 seconds.
            val seconds = millisUntilFinished / 1000
            val formatted = DateFormatter.formatDuration(seconds)
            fragment.binding.countDownTextView.text = String.format(
                fragment.getString(R.string.wait_before_requesting_new_code),
                formatted
            )
        }

        /**
         * This is the only place that enables resend again, so a new request is possible only
         * after a full wait.
         */
        override fun onFinish() {
            fragment.binding.countDownTextView.text = fragment.getString(R.string.renvoyer_code)
            fragment.binding.resendButton.isEnabled = true
            fragment.binding.resendButton.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhoneCodeVerificationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun isBottomNavVisible(): Boolean {
        return false
    }

    override fun onDestroyView() {
        // Cancelled before super so that no callback runs against the view being torn down.
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // setupViews starts the first timer, so the binding must already be inflated at this
        // point.
        setupViews()
        observeViewModel()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    private fun setupViews() {
        val formatted = String.format(
            getString(R.string.to_authenticate_yourself_enter_the_verification_code),
            viewModel.enteredPhoneNumber
        )
        binding.codeVerificationInstruction.text = formatted
        binding.confirmButton.setOnClickListener {
            // The loading state is shown before checking, so each early exit below must hide it
            // again.
            showButtonLoading()
            val code = binding.verificationCodeTextView.text.toString()
            if (code.isEmpty()) {
                showToast("Please enter the verification code")
                hideButtonLoading()
                return@setOnClickListener
            }
            // Only the length is checked here: "12345" is rejected, while any six characters go on
            // to verifyCode.
            if (code.length != 6) {
                showToast("The verification should be a 6 digit code")
                hideButtonLoading()
                return@setOnClickListener
            }

            // The button stays loading after this call; codeError hides it on failure, and a
            // successful result leaves the screen through navigationTarget.
            viewModel.verifyCode(binding.verificationCodeTextView.text.toString())
        }

        // Verification is requested again before the timer restarts, so the new wait starts with
        // the new request. After the fifth wait no code is requested, as none could be confirmed.
        binding.resendButton.setOnClickListener {
            // With resendAttempts at 6, only startResendTimer runs, and it takes its over-limit
            // branch.
            if (resendAttempts <= 5) viewModel.autoStartVerification(requireActivity())
            startResendTimer()
        }
        startResendTimer()
    }

    private fun observeViewModel() {
        // Each error reported by the view model ends the confirm button's loading and is shown as
        // a long toast.
        viewModel.codeError.observe(viewLifecycleOwner, { error ->
            hideButtonLoading()
            showToast(error)
        })

        // A target from before this view (a return from the screen it led to) is not acted on
        // again. Targets other than these three are ignored and leave the screen as it is.
        viewModel.navigationTarget.value = null
        viewModel.navigationTarget.observe(viewLifecycleOwner, { event ->
            when (event) {
                PhoneVerificationViewModel.NavigationTarget.HOME_PAGE -> navigateTo(PhoneVerificationDirections.toNavigationHome())
                PhoneVerificationViewModel.NavigationTarget.SUBSCRIPTION_PAGE -> navigateTo(PhoneVerificationDirections.toNavigationSubscription())
                PhoneVerificationViewModel.NavigationTarget.REGISTRATION_PAGE -> navigateTo(PhoneVerificationDirections.toNavigationPhoneRegister())
                else -> {}
            }
        })
    }

    private fun showToast(errorMessage: String) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }

    private fun showButtonLoading() {
        ButtonIconHelper.setButtonState(binding.confirmButton, loading = true)
    }

    private fun hideButtonLoading() {
        ButtonIconHelper.setButtonState(
            button = binding.confirmButton,
            loading = false,
            text = getString(R.string.confirm)
        )
    }

    /**
     * The first timer starts with the screen, so five timers run in all: the initial one plus four
     * resends. Resend is disabled while a wait runs (its onFinish enables it). Once the count
     * passes 5, the confirm button is disabled, the resend text turns grey and no new timer starts.
     */
    private fun startResendTimer() {
        // Resend is disabled in both branches: while a wait runs, and for good once the limit is
        // passed.
        binding.resendButton.isEnabled = false
        if (resendAttempts > 5) {
            binding.confirmButton.isEnabled = false
            binding.resendButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
            binding.countDownTextView.text = getString(R.string.veuillez_reessayer_plutard)
            return
        }

        // No earlier timer needs cancelling, because resend is enabled only by a finished wait and
        // the first call has none.
        resendTimer = ResendCountDownTimer(
            millisInFuture = calculateResendDelay(resendAttempts),
            fragment = this
        )
        resendTimer?.start()
        // The count rises after the timer starts, so the first wait uses 1 and lasts 30 seconds.
        resendAttempts++
    }

    /**
     * The wait grows by 30 seconds per attempt: 1 gives 30,000 ms, 2 gives 60,000 ms, and 5 gives
     * 150,000 ms.
     */
    private fun calculateResendDelay(attempts: Int): Long {
        return attempts * 30 * 1000L // 30 seconds multiplied by attempt number
    }

    private fun navigateTo(directions: NavDirections) {
        findNavController().navigate(directions)
    }
}
