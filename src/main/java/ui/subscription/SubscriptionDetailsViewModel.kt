/*
 * Builds the subscription state shown to the user, preferring Google Play purchase data and
 * falling back to the backend repository. checkPurchaserInfo queries the shared Purchases
 * instance; with an active "all_access" entitlement it looks up that product's SKU and assembles a
 * SubscriptionDetails locally, otherwise it posts a no-active-subscription message. Only when the
 * purchaser lookup fails does it load details from the repository for the stored user.
 * subscriptionDetails is shared state: both paths write it, and showCancellationInfo reads its
 * source to choose a cancellation hint.
 */
package ui.subscription

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.UserPreferences
import app.common.cancelIfActive
import com.bf1.R
import com.bf1.data.datamodel.subscription.SubscriptionDetails
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getPurchaserInfoWith
import com.revenuecat.purchases.getSubscriptionSkusWith
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class SubscriptionDetailsViewModel(
        private val repository: SubscriptionDetailsRepository,
        private val userHelper: UserPreferences,
        private val resources: Resources
) : ViewModel() {

    /**
     * Initial data
     */

    val subscriptionDetails = MutableLiveData<SubscriptionDetails?>()
    /**
     * Kept so each backend fetch can hand the previous job to cancelIfActive before replacing it.
     */
    private var loadJob: Job? = null

    /**
     * LiveData
     */

    val subscriptionActive = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Public methods
     */

    private fun fetchSubscriptionDetails() {
        loadJob?.cancelIfActive()
        loadJob = viewModelScope.launch {
            val user = userHelper.getUser()
            if (user != null) {
                // The platform is fixed to "google_play" here, and each emitted value, including
                // null, overwrites subscriptionDetails.
                repository.getUserSubscriptionDetails(user.id, "google_play").collect {
                    subscriptionDetails.value = it
                }
            } else {
                // With no stored user, the same common error string is both logged and posted.
                Timber.e(resources.getString(R.string.common_error))
                errorMessage.value = resources.getString(R.string.common_error)
            }
        }
    }

    fun showCancellationInfo() {
        // Only the PayPal and App Store sources get a message; any other source, or no details
        // loaded yet, leaves errorMessage untouched.
        when (subscriptionDetails.value?.subscription_source) {
            "paypal"        -> errorMessage.value = resources.getString(R.string.go_to_paypal_to_cancel_subscription)
            "apple_store"   -> errorMessage.value = resources.getString(R.string.go_to_ios_to_cancel_subscription)
        }
    }

    /**
     * Google Play
     */

    fun checkPurchaserInfo() {
        Purchases.sharedInstance.getPurchaserInfoWith(
                onError = {
                    fetchSubscriptionDetails()
                },
                onSuccess = { purchaserInfo ->
                    val entitlement = purchaserInfo.entitlements["all_access"]
                    if (entitlement != null && entitlement.isActive) {
                        Purchases.sharedInstance.getSubscriptionSkusWith(
                                listOf(entitlement.productIdentifier),
                                { error -> Timber.d(error.message) }
                        ) {
                            val sku = it[0]
                            // If the entitlement has no expiration date, run is skipped and
                            // subscriptionDetails is set to null.
                            subscriptionDetails.value = purchaserInfo.getExpirationDateForEntitlement("all_access")?.run {
                                SubscriptionDetails(
                                        sku.sku,
                                        sku.title,
                                        this,
                                        sku.price,
                                        sku.subscriptionPeriod,
                                        "google_play"
                                )
                            }
                        }
                    } else {
                        errorMessage.value = resources.getString(R.string.aucune_souscription_active)
                    }
                }
        )
    }

}
