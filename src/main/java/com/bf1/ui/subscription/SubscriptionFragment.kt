/*
 * Lets the user pick a monthly, quarterly or annual subscription and start the purchase. Each
 * resume asks SubscriptionViewModel to load offerings, and when its packages LiveData fires, the
 * per-plan prices and the fine print are filled in from findPackage. A card tap records the plan
 * with selectPackage, updates the fine print, highlights that card and dims the other two.
 * Subscribe puts the button into its loading state and calls purchase. The result and message
 * observers both restore the button, then navigate home on success, log a failure, or show the
 * message as a toast.
 */
package com.bf1.ui.subscription

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.common.ButtonIconHelper
import app.subscription.PurchaseResult
import app.subscription.SubscriptionDirections
import app.subscription.SubscriptionEvents
import app.subscription.SubscriptionViewModel
import app.ui.BaseFragment
import app.ui.FragmentViewModelFactory
import app.ui.binding2.SubscriptionFragmentBinding
import com.android.billingclient.api.SkuDetails
import com.bf1.R
import com.google.android.material.card.MaterialCardView
import com.revenuecat.purchases.PackageType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class SubscriptionFragment : BaseFragment() {

    @Inject
    lateinit var tracker: SubscriptionEvents
    // The screen's own store, not the activity's: each visit acts only on its own purchase result
    // and messages.
    private val viewModel: SubscriptionViewModel by createViewModelLazy(
        SubscriptionViewModel::class,
        { viewModelStore },
        FragmentViewModelFactory(this)
    )
    private lateinit var binding: SubscriptionFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SubscriptionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so offerings are requested again after
        // returning from another screen or the background; each load reaches the screen through
        // the packages observer.
        viewModel.loadOfferings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupListeners()
        tracker.trackScreenView()
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            title = getString(R.string.choose_a_plan)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener(::onToolbarNavigationClick)
        }
    }

    private fun onToolbarNavigationClick(view: View) {
        findNavController().navigateUp()
    }

    private fun setupListeners() {
        with(binding) {
            monthlySubscription.setOnClickListener {
                onMonthlyClick(monthlySubscription, this, it)
            }

            quarterlySubscription.setOnClickListener {
                onThreeMonthClick(quarterlySubscription, this, it)
            }

            annuallySubscription.setOnClickListener {
                onAnnualClick(annuallySubscription, this, it)
            }

            subscribeButton.setOnClickListener(::onSubscribeClick)
        }

        // Tied to viewLifecycleOwner, these observers detach when the view is destroyed and are
        // added anew in the next onViewCreated.
        viewModel.packages.observe(viewLifecycleOwner, ::onPackagesLoaded)
        viewModel.result.observe(viewLifecycleOwner, ::onSubscriptionEvent)
        viewModel.message.observe(viewLifecycleOwner, ::showError)
    }

    /**
     * A null result, or any PurchaseResult other than Success or Failure, only restores the
     * button. Success logs the plan and leaves for home. Failure logs the plan with its extra
     * text, using an empty string when extra is null, and stays on this screen.
     */
    private fun onSubscriptionEvent(result: PurchaseResult?) {
        hideLoading()
        if (result is PurchaseResult.Success) {
            val packageName = result.packageName
            tracker.trackPlanSelected(packageName)
            val action = SubscriptionDirections.actionNavigationSubscriptionToNavigationHome()
            findNavController().navigate(action)
        } else if (result is PurchaseResult.Failure) {
            val packageName = result.packageName
            val extra = result.extra.orEmpty()
            tracker.trackPlanFailed(packageName, extra)
        }
    }

    private fun showError(message: String) {
        hideLoading()
        showToast(message)
    }

    /**
     * Prices and fine print are looked up again through findPackage, and the fine print starts on
     * the monthly plan.
     */
    private fun onPackagesLoaded(packages: List<*>?) {
        updateFinePrint(PackageType.MONTHLY)
        updatePrices()
    }

    /**
     * The three card handlers share one order: store the choice in the view model, update the fine
     * print, then check this card and uncheck the other two, so one card is checked after any tap.
     */
    private fun onMonthlyClick(card: MaterialCardView, binding: SubscriptionFragmentBinding, view: View) {
        val type = PackageType.MONTHLY
        viewModel.selectPackage(type)
        updateFinePrint(type)
        selectCard(card)
        deselectCard(binding.quarterlySubscription)
        deselectCard(binding.annuallySubscription)
    }

    private fun onThreeMonthClick(card: MaterialCardView, binding: SubscriptionFragmentBinding, view: View) {
        val type = PackageType.THREE_MONTH
        viewModel.selectPackage(type)
        updateFinePrint(type)
        selectCard(card)
        deselectCard(binding.monthlySubscription)
        deselectCard(binding.annuallySubscription)
    }

    private fun onAnnualClick(card: MaterialCardView, binding: SubscriptionFragmentBinding, view: View) {
        val type = PackageType.ANNUAL
        viewModel.selectPackage(type)
        updateFinePrint(type)
        selectCard(card)
        deselectCard(binding.monthlySubscription)
        deselectCard(binding.quarterlySubscription)
    }

    /**
     * The loading state set here is cleared only by the result or message observers. The plan name
     * is logged only when a package is selected, but purchase is called either way.
     */
    private fun onSubscribeClick(view: View) {
        showLoading()
        viewModel.selectedPackage?.packageType?.name?.let {
            tracker.trackSubscribeStart(it)
        }
        viewModel.purchase(requireActivity())
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun showLoading() {
        ButtonIconHelper.setButtonState(binding.subscribeButton, true)
    }

    private fun hideLoading() {
        ButtonIconHelper.setButtonState(
            binding.subscribeButton,
            false,
            text = getString(R.string.join_free_for_1_month)
        )
    }

    private fun selectCard(view: MaterialCardView) {
        if (!binding.subscribeButton.isEnabled) {
            binding.subscribeButton.isEnabled = true
        }
        view.isChecked = true
        // A checked card gets elevation 4 and a primary-colour stroke, and deselectCard resets to
        // 0 and grey; this is how the current choice is shown.
        view.cardElevation = 4F
        view.setStrokeColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
        )
    }

    private fun deselectCard(view: MaterialCardView) {
        view.isChecked = false
        view.cardElevation = 0F
        view.setStrokeColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.grey)
            )
        )
    }

    private fun updateFinePrint(type: PackageType) {
        viewModel.findPackage(type)?.let { pack ->
            val calendar = Calendar.getInstance()
            // The renewal date is one month from today. Calendar clamps the day, so adding a month
            // to 31 January gives the last day of February.
            calendar.add(Calendar.MONTH, 1)
            val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val formattedDate = formatter.format(calendar.time)
            binding.subscriptionFinePrint.text = String.format(
                getString(R.string.subscription_fine_print),
                pack.product.price,
                formattedDate
            )
        }
    }

    /**
     * Each tier shows a per-month figure from formatPrice, dividing by 1, 3 or 12 months. If
     * formatting throws, the error is logged and the raw store price is shown with per_month,
     * per_quarter or per_year to match its period. A tier whose package is not found keeps its
     * previous text.
     */
    private fun updatePrices() {
        viewModel.findPackage(PackageType.MONTHLY)?.let { pack ->
            binding.monthlySubscriptionPrice.text = try {
                getString(R.string.per_month, formatPrice(pack.product, 1F))
            } catch (e: Exception) {
                Timber.e(e)
                getString(R.string.per_month, pack.product.price)
            }
        }
        viewModel.findPackage(PackageType.THREE_MONTH)?.let { pack ->
            binding.quarterlySubscriptionPrice.text = try {
                getString(R.string.per_month, formatPrice(pack.product, 3F))
            } catch (e: Exception) {
                Timber.e(e)
                getString(R.string.per_quarter, pack.product.price)
            }
        }
        viewModel.findPackage(PackageType.ANNUAL)?.let { pack ->
            binding.annuallySubscriptionPrice.text = try {
                getString(R.string.per_month, formatPrice(pack.product, 12F))
            } catch (e: Exception) {
                Timber.e(e)
                getString(R.string.per_year, pack.product.price)
            }
        }
    }

    // Keeps the currency symbol of the store price and appends the per-month amount
    private fun formatPrice(skuDetails: SkuDetails, month: Float): String {
        // Strips every digit, dot and comma from the store price string, leaving the currency
        // symbol and any other characters.
        val price = Regex("[0-9.,]").replace(skuDetails.price, "")
        // priceAmountMicros is the price times one million, so dividing by month × 1,000,000 gives
        // the monthly amount. For example, 59,990,000 micros over 12 months is 4.999, which %.2f
        // rounds to 5.00, and with a price of "€59.99" the result is "€5.00". %.2f uses the
        // default locale, so the decimal separator may be a comma.
        val monthPriceValue = skuDetails.priceAmountMicros / (month * 1_000_000)
        val monthPrice = String.format("%.2f", monthPriceValue)
        return price + monthPrice
    }

    override fun isBottomNavVisible(): Boolean {
        return false
    }
}
