/*
 * Loads purchasable packages from the shared Purchases instance, lets the screen pick one by type,
 * and buys it, reporting through three LiveData fields. Calls must run in order: loadOfferings
 * fills packages, selectPackage searches those packages, and purchase uses the selected one.
 * Errors from either call go to message as text, while purchase outcomes go to result.
 */
package app.subscription

import android.app.Activity
import android.content.res.Resources

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bf1.R
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith

import timber.log.Timber

class SubscriptionViewModel(private val resources: Resources) : ViewModel() {
    var selectedPackage: Package? = null
        private set

    val message: MutableLiveData<String> = MutableLiveData()
    val packages: MutableLiveData<List<Package>> = MutableLiveData()
    val result: MutableLiveData<PurchaseResult> = MutableLiveData()

    /**
     * Returns the first loaded package of that type, or null when nothing is loaded yet or no
     * package matches.
     */
    fun findPackage(packageType: PackageType): Package? {
        return packages.value?.find { it.packageType == packageType }
    }

    fun loadOfferings() {
        Purchases.sharedInstance.getOfferingsWith(
            onError = { error ->
                message.value = error.message
                Timber.e(error.message)
            },
            onSuccess = { offerings ->
                offerings["pro_subscription_no_free_trial"]?.availablePackages?.also {
                    // An empty list leaves the previous packages value untouched.
                    if (it.isNotEmpty()) {
                        packages.value = it
                    }
                }
            }
        )
    }

    fun purchase(activity: Activity) {
        val pkg = selectedPackage

        if (pkg != null) {
            Purchases.sharedInstance.purchasePackageWith(
                activity,
                pkg,
                onError = { error, _ ->
                    message.value = error.message
                    result.value = PurchaseResult.Failure(packageName = pkg.packageType.name, extra = error.message)
                    Timber.e(error.message)
                },
                onSuccess = { _, purchaserInfo ->
                    purchaserInfo.entitlements["all_access"].also {
                        // A success where all_access is missing or inactive posts no result.
                        if (it != null && it.isActive) {
                            result.value = PurchaseResult.Success(packageName = pkg.packageType.name)
                        }
                    }
                }
            )
        } else {
            // Reached when nothing was selected or selectPackage found no matching package.
            val message = resources.getString(R.string.no_subscription_package)
            this.message.value = message
            Timber.d(message)
        }
    }

    fun selectPackage(packageType: PackageType) {
        selectedPackage = findPackage(packageType)
    }
}
