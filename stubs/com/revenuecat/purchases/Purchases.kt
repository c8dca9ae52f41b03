// Stand-in for RevenueCat's Purchases SDK 4.x (com.revenuecat.purchases:purchases, not served here),
// with the members the app calls. It always answers "not paid": offerings come from a data file
// (system property "bf1.billing.offerings", else stubs/billing-offerings.json), every purchase ends
// in an error and no entitlement is active. Only a test's own call to setPurchasedForTest gives the
// user a product; nothing in the app or its settings calls it. Callbacks arrive on the main thread.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import org.json.JSONObject
import java.io.File
import java.time.Period
import java.time.ZonedDateTime
import java.util.Date

class Purchases private constructor() {

    private val main = Handler(Looper.getMainLooper())

    internal fun offerings(): Offerings? {
        val file = File(System.getProperty("bf1.billing.offerings", "stubs/billing-offerings.json"))
        if (!file.isFile) return null
        val json = JSONObject(file.readText()).getJSONObject("offerings")
        return Offerings(json.keys().asSequence().associateWith { id ->
            val packages = json.getJSONArray(id)
            Offering((0 until packages.length()).map { i ->
                val p = packages.getJSONObject(i)
                Package(PackageType.valueOf(p.getString("packageType")), SkuDetails(
                    p.getString("sku"), p.getString("title"), p.getString("price"),
                    p.getLong("priceAmountMicros"), p.getString("subscriptionPeriod")))
            })
        })
    }

    internal fun purchaserInfo(): PurchaserInfo {
        val bought = purchased ?: return PurchaserInfo(emptyMap(), emptyMap())
        val period = offerings()?.all?.values?.flatMap { it.availablePackages }
            ?.find { it.product.sku == bought.first }?.product?.subscriptionPeriod ?: "P1M"
        val expires = Date.from(bought.second.toInstant().atZone(ZonedDateTime.now().zone)
            .plus(Period.parse(period)).toInstant())
        // The expiry is worked out here rather than taken from the SDK's backend: it is the
        // purchase time plus the product's ISO period from the offerings file, or one month
        // ("P1M") when no offered product has that SKU. For example, a product bought now with
        // period P3M expires three months from now and stays active until then.
        val entitlement = EntitlementInfo(expires.after(Date()), bought.first)
        return PurchaserInfo(mapOf(ENTITLEMENT to entitlement), mapOf(ENTITLEMENT to expires))
    }

    internal fun post(block: () -> Unit) {
        main.post(block)
    }

    /** Nothing is kept per user here, so there is nothing to forget. */
    fun logOut() {}

    companion object {
        private const val ENTITLEMENT = "all_access"
        private var instance: Purchases? = null
        private var purchased: Pair<String, Date>? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases first.")

        @JvmStatic
        fun configure(context: Context, apiKey: String): Purchases = Purchases().also { instance = it }

        /** For tests only: the user holds productId (bought now), or nothing (null). */
        @VisibleForTesting
        @JvmStatic
        fun setPurchasedForTest(productId: String?) {
            purchased = productId?.let { it to Date() }
        }

        internal fun holds(productId: String) = purchased?.first == productId
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
    val offerings = offerings()
    post {
        if (offerings == null) onError(PurchasesError("The offerings could not be loaded."))
        else onSuccess(offerings)
    }
}

fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (Purchase, PurchaserInfo) -> Unit
) {
    val sku = packageToPurchase.product.sku
    val bought = Purchases.holds(sku)
    val info = purchaserInfo()
    post {
        if (bought) onSuccess(Purchase(listOf(sku)), info)
        else onError(PurchasesError("The store is not available: the purchase was not made."), false)
    }
}

fun Purchases.getPurchaserInfoWith(onError: (PurchasesError) -> Unit, onSuccess: (PurchaserInfo) -> Unit) {
    // This never calls onError, whereas the SDK can report a network or backend failure through
    // it.
    val info = purchaserInfo()
    post { onSuccess(info) }
}

fun Purchases.getSubscriptionSkusWith(
    skus: List<String>,
    onError: (PurchasesError) -> Unit,
    onReceiveSkus: (List<SkuDetails>) -> Unit
) {
    val found = offerings()?.all?.values?.flatMap { it.availablePackages }?.map { it.product }
        ?.filter { it.sku in skus }?.distinctBy { it.sku }.orEmpty()
    post {
        if (found.isEmpty()) onError(PurchasesError("No product was found for $skus."))
        else onReceiveSkus(found)
    }
}

class Offerings internal constructor(val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]
}

class Offering internal constructor(val availablePackages: List<Package>)

class Package internal constructor(val packageType: PackageType, val product: SkuDetails)

/**
 * Only three of the SDK's package types exist here. A data file that names another type, such as
 * WEEKLY or LIFETIME, makes valueOf throw while the offerings are read.
 */
enum class PackageType { MONTHLY, THREE_MONTH, ANNUAL }

class PurchasesError internal constructor(val message: String)

class PurchaserInfo internal constructor(
    val entitlements: Map<String, EntitlementInfo>,
    private val expirationDates: Map<String, Date>
) {
    fun getExpirationDateForEntitlement(entitlement: String): Date? = expirationDates[entitlement]
}

class EntitlementInfo internal constructor(val isActive: Boolean, val productIdentifier: String)
