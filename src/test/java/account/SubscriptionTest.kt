/*
 * Drives the subscription screen of the running app through AppRule. It signs in, waits for the
 * store's offering prices, then taps plans and the subscribe button, while
 * Purchases.setPurchasedForTest decides whether a purchase succeeds. The first test expects three
 * outcomes: a refused purchase keeps the screen and shows a toast, a paid one reaches home, and
 * the next user to sign in lands on the subscription screen again without an earlier toast. The
 * second test expects the subscription details to show the store's plan after a purchase made from
 * the free-trial path.
 */
package account

import android.view.View
import android.widget.TextView
import com.bf1.AppRule
import com.bf1.R
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @get:Rule
    val rule = AppRule()

    private fun text(id: Int) = rule.view<TextView>(id).text.toString()

    @Test
    fun theOfferingsPlansAreShown_anUnpaidPurchaseFails_andOnePaidByTheTestLeadsHome_andTheNextUserIsAskedAgain() {
        // The restriction flag is off before start, so the app goes past the introduction screen,
        // as StartTest shows for this flag.
        rule.remoteConfig("apply_geographical_restriction" to false)
        rule.start()
        rule.signIn("70000002", to = R.id.navigation_subscription)
        // Prices are filled in asynchronously, so reading them any sooner would compare empty
        // strings.
        rule.await { text(R.id.monthlySubscriptionPrice).isNotEmpty() }
        assertEquals(listOf("$4.99 / mois", "$4.33 / mois", "$4.17 / mois"),
            listOf(R.id.monthlySubscriptionPrice, R.id.quarterlySubscriptionPrice, R.id.annuallySubscriptionPrice).map(::text))
        // No plan is selected yet, so subscribing stays disabled until a tap picks one.
        assertFalse(rule.view<View>(R.id.subscribeButton).isEnabled)
        rule.tap(R.id.quarterlySubscription)
        assertTrue(text(R.id.subscriptionFinePrint).startsWith("Abonnement à $12.99,"))

        rule.tap(R.id.subscribeButton)
        // The billing helper is still unpaid, as AppRule sets it in before, so this first attempt
        // must fail and keep the user on the screen.
        rule.await { ShadowToast.getTextOfLatestToast() == "The store is not available: the purchase was not made." }
        assertEquals(R.id.navigation_subscription, rule.destination)
        // From here the billing helper reports the quarterly product as paid, so the same tap now
        // succeeds and navigates.
        Purchases.setPurchasedForTest("pro_quarterly")
        rule.tap(R.id.subscribeButton)
        rule.await { rule.destination == R.id.navigation_home }

        // Reset to unpaid before the second user signs in, so that user is sent to the
        // subscription screen again.
        Purchases.setPurchasedForTest(null)
        rule.tab(R.id.navigation_public_profile)
        rule.tap(R.id.sign_in)
        // Cleared here so that the final count only sees toasts shown after this second sign-in.
        ShadowToast.reset()
        rule.signIn("70000001", to = R.id.navigation_subscription)
        assertEquals(R.id.navigation_subscription, rule.destination)
        assertEquals("no earlier message", 0, ShadowToast.shownToastCount())
    }

    @Test
    fun afterAPurchaseTheDetailsShowThePlanFromTheStore_withoutTheStartChecksNoSubscriptionMessage() {
        rule.start()
        rule.tap(R.id.freeTrialButton)
        Purchases.setPurchasedForTest("pro_quarterly")
        rule.tab(R.id.navigation_public_profile)
        rule.tap(R.id.subscription_details)
        rule.await { text(R.id.subscriptionTitle).isNotEmpty() }
        assertEquals(listOf("Pro (3 months)", rule.app.getString(R.string.quarterly)), listOf(text(R.id.subscriptionTitle), text(R.id.subscriptionPeriod)))
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
