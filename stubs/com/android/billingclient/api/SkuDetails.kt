// Stand-in for Google Play Billing's SkuDetails (com.android.billingclient:billing, served only by
// Google's own repository): a store product as the billing stand-in reads it from its data file.
package com.android.billingclient.api

/**
 * Built here from five plain fields; Play's SkuDetails is built from its JSON string.
 */
class SkuDetails(
    val sku: String,
    val title: String,
    val price: String,
    val priceAmountMicros: Long,
    val subscriptionPeriod: String
)

/** Stand-in for Play Billing's Purchase: what a (test-only) successful purchase bought. */
class Purchase(val skus: List<String>)
