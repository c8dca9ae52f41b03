/*
 * Shows the user's subscription details and lets them cancel. A Google Play subscription opens the
 * store's management page, and any other source is handed to the view model. The view model's
 * LiveData drives the screen: error messages and the cancel outcome become long toasts, and the
 * details fill the title, renewal line and period label. The details observer also stores the
 * management link that the cancel button reads. A tap before the details arrive, or for a
 * non-Google Play source, goes to `viewModel.showCancellationInfo()`.
 */
package com.bf1.ui.subscription.subscriptiondetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.ui.BaseFragment
import com.bf1.R
import app.ui.binding2.SubscriptionDetailsFragmentBinding
import app.common.DateFormatter
import androidx.navigation.Navigation
import ui.subscription.SubscriptionDetailsViewModel

class SubscriptionDetailsFragment : BaseFragment() {

    private lateinit var binding: SubscriptionDetailsFragmentBinding

    // Its own, not MainActivity's: the start check's message would be shown here again.
    private val viewModel: SubscriptionDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Set only by the details observer, and only for a "google_play" source. It stays set once
     * assigned, even if later details have another source.
     */
    private var managementUri: Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SubscriptionDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            title = getString(R.string.subscription_detail)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                Navigation.findNavController(this).navigateUp()
            }
        }
        binding.cancelSubscription.setOnClickListener {
            // A store link exists only for Google Play subscriptions; otherwise the view model handles it
            if (managementUri != null) {
                val intent = Intent(Intent.ACTION_VIEW).apply { data = managementUri }
                try {
                    // If no installed app can open the link, `startActivity` throws and a toast is
                    // shown instead of crashing.
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showToast(getString(R.string.activity_not_found))
                }
            } else viewModel.showCancellationInfo()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message.isNotEmpty()) showToast(message)
        }

        // True shows the canceled message. False shows the cancellation-error message.
        viewModel.subscriptionActive.observe(viewLifecycleOwner) { isCanceled ->
            if (isCanceled) showToast(getString(R.string.subscription_canceled)) else
                showToast(getString(R.string.error_canceling_subscription))
        }

        // Runs on every view creation, so the purchaser check is repeated each time the view is
        // recreated, for example when returning from the back stack.
        viewModel.checkPurchaserInfo()

        viewModel.subscriptionDetails.observe(viewLifecycleOwner) { details ->
            details?.let {
                if (details.subscription_source == "google_play") {
                    managementUri = buildManagementUri(details.sku)
                }
                binding.subscriptionTitle.text = details.title
                // The `renew_on` format gets the formatted expiration date first and the price
                // second, so its placeholders must follow that order.
                binding.subscriptionRenewDate.text =
                    String.format(
                        getString(R.string.renew_on),
                        DateFormatter.formatDisplayDate(details.expiration_date),
                        details.price
                    )
                binding.subscriptionPeriod.text = periodLabel(it.subscription_period)
            }
        }
    }

    override fun isBottomNavVisible(): Boolean {
        return false
    }

    /**
     * Fills the `subscriptionsManagementUrl` format with the SKU first and then this app's package
     * name.
     */
    private fun buildManagementUri(sku: String) = Uri.parse(
        String.format(
            getString(R.string.subscriptionsManagementUrl),
            sku,
            requireActivity().packageName
        )
    )

    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Matches exact period strings only. "P1M" is monthly and "P3M" is quarterly, while anything
     * else falls through to yearly, for example "P6M", "P1Y" or an empty string.
     */
    private fun periodLabel(period: String): String = when (period) {
        "P1M" -> getString(R.string.monthly)
        "P3M" -> getString(R.string.quarterly)
        else -> getString(R.string.yearly)
    }
}
