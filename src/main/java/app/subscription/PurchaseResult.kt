package app.subscription

/**
 * Indicates subscription purchase result.
 */
sealed class PurchaseResult {

    /**
     * Purchase completed and the entitlement is active.
     */
    data class Success(val packageName: String, val extra: String? = null) : PurchaseResult()

    /**
     * Purchase failed with an error.
     */
    data class Failure(val packageName: String, val extra: String?) : PurchaseResult()
}
