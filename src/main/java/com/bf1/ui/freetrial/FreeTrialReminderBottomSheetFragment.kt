/*
 * Shows a bottom sheet that offers monthly, three-month and annual subscription plans, taking its
 * title, message and cancelability from navigation arguments. When the view is created, it asks
 * the view model to load offerings and observes three streams. Package updates refill the price
 * labels, purchase results go to the tracker with a success closing the sheet, and messages appear
 * as long toasts. Tapping a plan card stores its package type in the view model and restyles the
 * three cards so one looks selected; the subscribe button then purchases whatever the view model
 * holds as selected.
 */
package com.bf1.ui.freetrial

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bf1.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.revenuecat.purchases.PackageType
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import app.ui.binding2.LayoutFreeTrialReminderBinding
import javax.inject.Inject
import app.subscription.PurchaseResult
import app.subscription.SubscriptionViewModel
import trial.FreeTrialReminderArgs
import app.trial.SubscriptionTracker

class FreeTrialReminderBottomSheetFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    /**
     * Returned from androidInjector, so fragments hosted by this one can be injected through it.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: SubscriptionTracker

    private lateinit var binding: LayoutFreeTrialReminderBinding

    private val args: FreeTrialReminderArgs by navArgs()

    /**
     * Built lazily through the injected factory, so it can only be read after onAttach has run
     * injection.
     */
    private val viewModel: SubscriptionViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutFreeTrialReminderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Runs on every view creation, so a recreated view records another show.
        tracker.trackReminderShown()
        // When cancelable is false, back and outside taps do nothing and the continue button is
        // hidden below, leaving a successful purchase as the only dismiss call reachable.
        isCancelable = args.cancelable

        viewModel.loadOfferings()
        // The emitted list itself is ignored; each change rebinds all three prices by looking
        // packages up again through findPackage.
        viewModel.packages.observe(viewLifecycleOwner) { bindPrices() }
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is PurchaseResult.Success -> {
                    tracker.trackPlanView(result.packageName)
                    dismiss()
                }

                is PurchaseResult.Failure -> tracker.trackPlanError(
                    result.packageName,
                    result.extra ?: ""
                )
            }
        }
        viewModel.message.observe(viewLifecycleOwner, ::showToast)

        binding.apply {
            reminderTitle.text = args.title
            reminderMessage.text = args.message
            if (args.cancelable)
                continueFreeTrial.visibility = View.VISIBLE
            else
                continueFreeTrial.visibility = View.GONE

            privacyPolicy.setOnClickListener {
                // Both links open the same web view destination and differ only in the title and
                // url strings passed as its arguments.
                navigateTo(R.id.navigation_web_view, bundleOf(
                    "title" to resources.getString(R.string.privacy_policy),
                    "url" to resources.getString(R.string.privacy_policy_url)
                ))
            }
            termsAndConditions.setOnClickListener {
                navigateTo(R.id.navigation_web_view, bundleOf(
                    "title" to resources.getString(R.string.terms_and_conditions),
                    "url" to resources.getString(R.string.terms_and_conditions_url)
                ))
            }
            continueFreeTrial.setOnClickListener { dismiss() }

            cardviewMonthly.setOnClickListener {
                viewModel.selectPackage(PackageType.MONTHLY)
                styleSelectedCard(cardviewMonthly)
                styleUnselectedCard(cardviewQuarterly)
                styleUnselectedCard(cardviewYearly)
            }
            cardviewQuarterly.setOnClickListener {
                viewModel.selectPackage(PackageType.THREE_MONTH)
                styleSelectedCard(cardviewQuarterly)
                styleUnselectedCard(cardviewMonthly)
                styleUnselectedCard(cardviewYearly)
            }
            cardviewYearly.setOnClickListener {
                viewModel.selectPackage(PackageType.ANNUAL)
                styleSelectedCard(cardviewYearly)
                styleUnselectedCard(cardviewMonthly)
                styleUnselectedCard(cardviewQuarterly)
            }
            subscribeButton.setOnClickListener {
                // The click is tracked only when a package is selected, but the purchase is
                // requested either way, so the view model decides what happens with no selection.
                viewModel.selectedPackage?.let {
                    tracker.trackSubscribeClick(it.packageType.name)
                }
                viewModel.purchase(requireActivity())
            }
        }
    }

    private fun styleSelectedCard(view: MaterialCardView) {
        with(binding) {
            // The first card selection enables the subscribe button; nothing in this class
            // disables it again.
            if (!subscribeButton.isEnabled)
                subscribeButton.isEnabled = true
        }
        view.apply {
            isChecked = true
            cardElevation = 4f
            alpha = 1f
            // Stroke width is in pixels, so 10 here and 0 in the unselected style switches the
            // outline on and off.
            strokeWidth = 10
            setCardBackgroundColor(resources.getColor(R.color.white, activity?.theme))
            setStrokeColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
            )
        }
    }

    private fun styleUnselectedCard(view: MaterialCardView) {
        view.apply {
            isChecked = false
            cardElevation = 0f
            setCardBackgroundColor(resources.getColor(R.color.grey, activity?.theme))
            // Unselected cards are dimmed to 0.6 opacity and flattened to zero elevation, against
            // 1 and 4 for the selected card.
            alpha = 0.6f
            strokeWidth = 0
            setStrokeColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grey
                    )
                )
            )
        }
    }

    private fun bindPrices() {
        with(binding) {
            // A plan missing from the offerings keeps whatever price text its label already had.
            viewModel.findPackage(PackageType.MONTHLY)?.let {
                monthlyPrice.text = it.product.price
            }
            viewModel.findPackage(PackageType.THREE_MONTH)?.let {
                quarterlyPrice.text = it.product.price
            }
            viewModel.findPackage(PackageType.ANNUAL)?.let {
                yearlyPrice.text = it.product.price
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection must come before super.onAttach so the injected fields and factory exist
        // before onViewCreated uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    // Re-inflates the main graph so that the given destination becomes its start destination.
    private fun navigateTo(destination: Int, args: Bundle?) {
        findNavController().run {
            // Setting a freshly inflated graph replaces the current back stack, so the web view
            // becomes the root with the bundle as its arguments instead of being pushed on top.
            val navGraph = navInflater.inflate(R.navigation.mobile_navigation)
            navGraph.setStartDestination(destination)
            setGraph(navGraph, args)
        }
    }

    /**
     * Used as a method reference for the message stream, so each emitted string appears as its own
     * long toast.
     */
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector
}
