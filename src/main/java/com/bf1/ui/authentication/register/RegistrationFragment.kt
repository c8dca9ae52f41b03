/*
 * Collects last name, first name and email for a new account and sends them, with the phone number
 * taken from the shared PhoneVerificationViewModel, to RegistrationViewModel.createAccount. Both
 * view models come from the activity's store, so the number entered on earlier screens is
 * available here. Each error LiveData either marks one field or shows a toast, and every one of
 * them also ends the register button's loading state. accountCreated leads to the subscription
 * screen through the injected router. router and tracker must be injected before onViewCreated,
 * which records the screen view.
 */
package com.bf1.ui.authentication.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.common.ButtonIconHelper
import app.ui.BaseFragment
import app.ui.FragmentViewModelFactory
import app.ui.RequireActivityViewModelStore
import app.ui.binding2.PhoneRegisterFragmentBinding
import com.bf1.R
import com.bf1.ui.authentication.phoneverification.PhoneVerificationViewModel
import javax.inject.Inject
import registration.RegistrationRouter
import registration.RegistrationTracker
import registration.RegistrationViewModel

class RegistrationFragment : BaseFragment() {

    private lateinit var binding: PhoneRegisterFragmentBinding
    private val registerViewModel: RegistrationViewModel by createViewModelLazy(
        RegistrationViewModel::class,
        RequireActivityViewModelStore(this),
        FragmentViewModelFactory(this)
    )
    /**
     * Read only for enteredPhoneNumber, the number given during phone verification.
     */
    private val phoneViewModel: PhoneVerificationViewModel by createViewModelLazy(
        PhoneVerificationViewModel::class,
        RequireActivityViewModelStore(this),
        FragmentViewModelFactory(this)
    )

    /**
     * Being lateinit, the router throws UninitializedPropertyAccessException if it is used before
     * injection.
     */
    @Inject
    lateinit var router: RegistrationRouter

    @Inject
    lateinit var tracker: RegistrationTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhoneRegisterFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun isBottomNavVisible(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeViewModel()
        tracker.trackScreenView()
    }

    private fun observeViewModel() {
        // These observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and added again each time it is rebuilt.
        registerViewModel.apply {
            errorMessage.observe(viewLifecycleOwner, ::showFormErrors)
            lastNameError.observe(viewLifecycleOwner, ::showLastNameError)
            firstNameError.observe(viewLifecycleOwner, ::showFirstNameError)
            emailError.observe(viewLifecycleOwner, ::showEmailError)
            accountCreated.observe(viewLifecycleOwner, ::onRegistrationSuccess)
        }

        binding.registerButton.setOnClickListener {
            showButtonLoading()
            // The text is read at click time; if a layout has no editText, the safe call yields
            // null and toString passes the string "null".
            registerViewModel.createAccount(
                phoneViewModel.enteredPhoneNumber,
                binding.lastNameLayout.editText?.text.toString(),
                binding.firstNameLayout.editText?.text.toString(),
                binding.emailLayout.editText?.text.toString()
            )
        }
    }

    /**
     * A single message for the whole form, shown as a long toast.
     */
    private fun showFormErrors(errors: String) {
        hideButtonLoading()
        showToast(errors)
    }

    /**
     * Each field callback ends loading, because any answer means the request is finished, and the
     * error text is passed on to the layout unchanged.
     */
    private fun showLastNameError(error: String?) {
        hideButtonLoading()
        binding.lastNameLayout.error = error
    }

    private fun showFirstNameError(error: String?) {
        hideButtonLoading()
        binding.firstNameLayout.error = error
    }

    private fun showEmailError(error: String?) {
        hideButtonLoading()
        binding.emailLayout.error = error
    }

    /**
     * Navigates once per account created: the value is cleared once acted on, so a return from
     * the subscription screen stays here.
     */
    private fun onRegistrationSuccess(success: Boolean?) {
        hideButtonLoading()
        // Both false and null only end loading. Writing null below also calls this method again
        // with null, which returns at this check.
        if (success != true) return
        registerViewModel.accountCreated.value = null
        router.navigateToSubscription()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = getString(R.string.create_my_account)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    private fun showToast(errorMessage: String) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }

    private fun showButtonLoading() {
        ButtonIconHelper.setButtonState(binding.registerButton, loading = true)
    }

    private fun hideButtonLoading() {
        ButtonIconHelper.setButtonState(
            button = binding.registerButton,
            loading = false,
            text = getString(R.string.create_my_account)
        )
    }
}
