/*
 * Robolectric tests of the free-trial reminder sheet. openSheetOnDay starts the app with the
 * trial's start time set a number of days back, waits until the sheet is the current destination
 * and returns its view. Each test then checks the titles, the prices, whether the sheet can be
 * dismissed, and where leaving it goes.
 */
package account

import android.view.View
import android.widget.TextView
import com.bf1.AppRule
import com.bf1.R
import com.bf1.ui.freetrial.FreeTrialReminderBottomSheetFragment
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The sheet as MainActivity opens it for a reminder due at start (StartTest: that it opens). */
@RunWith(RobolectricTestRunner::class)
class FreeTrialSheetTest {
    @get:Rule
    val rule = AppRule()

    private fun openSheetOnDay(days: Long): View {
        rule.remoteConfig("apply_geographical_restriction" to false)
        // One hour beyond the whole days puts the elapsed time past the day boundary rather than
        // on it. For example, 16 gives 16 days and 1 hour before now.
        rule.userPreferences.setFreeTrialStartTime(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(1))
        rule.start()
        rule.await { rule.destination == R.id.dialog_free_trial_reminder }
        return sheet().requireView()
    }

    /**
     * single() fails the test when the sheet is absent or shown more than once.
     */
    private fun sheet() = rule.navHost.childFragmentManager.fragments.filterIsInstance<FreeTrialReminderBottomSheetFragment>().single()

    private fun View.texts(vararg ids: Int) = ids.map { findViewById<TextView>(it).text.toString() }

    @Test
    fun theLastSheetShowsThePlansAndCannotBeDismissed_aPurchaseClosesIt() {
        val sheet = openSheetOnDay(16)
        // Waits for the monthly price to be filled before reading all the texts at once.
        rule.await { sheet.texts(R.id.monthly_price).single().isNotEmpty() }
        assertEquals(listOf(rule.app.getString(R.string.go_premium), rule.app.getString(R.string.last_time_reminder), "$4.99", "$12.99", "$49.99"),
            sheet.texts(R.id.reminder_title, R.id.reminder_message, R.id.monthly_price, R.id.quarterly_price, R.id.yearly_price))
        // Read on the fragment, where cancelability is held: false on the day-16 sheet, true on
        // the day-7 one.
        assertFalse(sheet().isCancelable)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.continue_free_trial).visibility)

        rule.tap(R.id.cardview_yearly, sheet)
        // Marks the yearly product as bought, so subscribing succeeds and the app moves on to
        // home.
        Purchases.setPurchasedForTest("pro_yearly")
        rule.tap(R.id.subscribeButton, sheet)
        rule.await { rule.destination == R.id.navigation_home }
    }

    @Test
    fun theFirstSheetCanBeLeftToContinueTheTrial() {
        val sheet = openSheetOnDay(7)
        assertEquals(listOf(rule.app.getString(R.string.seven_days_remaining)), sheet.texts(R.id.reminder_title))
        assertTrue(sheet().isCancelable)
        rule.tap(R.id.continue_free_trial, sheet)
        assertEquals(R.id.navigation_home, rule.destination)
    }
}
