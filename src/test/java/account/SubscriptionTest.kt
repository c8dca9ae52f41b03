package account

import app.subscription.PurchaseResult
import app.subscription.SubscriptionViewModel
import com.bf1.R
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.subscription.SubscriptionDetailsViewModel
import subscriptiondetails.SubscriptionDetailsRepositoryProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionTest {
    @get:Rule
    val rule = AccountRule()

    /** Built as SubscriptionViewModelProvider does. */
    private val vm by lazy { SubscriptionViewModel(rule.app.resources) }

    private fun chooseMonthly() {
        vm.loadOfferings()
        rule.awaitMain { vm.packages.value != null }
        vm.selectPackage(PackageType.MONTHLY)
    }

    @Test
    fun theOfferingsPackagesAreShownAndAnUnpaidPurchaseShowsItsError() {
        chooseMonthly()
        assertEquals(listOf("pro_monthly", "pro_quarterly", "pro_yearly"), vm.packages.value!!.map { it.product.sku })
        vm.purchase(rule.activity)
        rule.awaitMain { vm.result.value != null }
        assertEquals(PurchaseResult.Failure("MONTHLY", vm.message.value), vm.result.value)
        assertEquals("The store is not available: the purchase was not made.", vm.message.value)
    }

    @Test
    fun noPackageChosenIsRefused() {
        vm.purchase(rule.activity)
        assertEquals(rule.app.getString(R.string.no_subscription_package), vm.message.value)
        assertNull(vm.result.value)
    }

    @Test
    fun aPaidPurchaseWithTheActiveEntitlementLeadsOn() {
        chooseMonthly()
        Purchases.setPurchasedForTest("pro_monthly")
        vm.purchase(rule.activity)
        rule.awaitMain { vm.result.value != null }
        assertEquals(PurchaseResult.Success("MONTHLY"), vm.result.value)
    }

    /** Built as SubscriptionDetailsViewModelProvider does. */
    private val details by lazy {
        SubscriptionDetailsViewModel(SubscriptionDetailsRepositoryProvider.create(rule.api).get(),
            rule.userPreferences, rule.app.resources)
    }

    @Test
    fun detailsComeFromTheStoreForAnActiveSubscription() {
        Purchases.setPurchasedForTest("pro_quarterly")
        details.checkPurchaserInfo()
        rule.awaitMain { details.subscriptionDetails.value != null }
        val d = details.subscriptionDetails.value!!
        assertEquals(listOf("pro_quarterly", "P3M", "google_play"), listOf(d.sku, d.subscription_period, d.subscription_source))
        assertEquals(true, d.expiration_date.after(java.util.Date()))
    }

    @Test
    fun noActiveSubscriptionGivesItsMessage() {
        details.checkPurchaserInfo()
        rule.awaitMain { details.errorMessage.value != null }
        assertEquals(rule.app.getString(R.string.aucune_souscription_active), details.errorMessage.value)
        assertNull(details.subscriptionDetails.value)
    }
}
