package account

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import analytics.AnalyticsTracker
import app.di.AppViewModelFactory
import app.subscription.SubscriptionViewModel
import app.trial.SubscriptionTrackerImpl
import com.bf1.R
import com.bf1.ui.freetrial.FreeTrialReminderBottomSheetFragment
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class FreeTrialSheetTest {
    @get:Rule
    val rule = AccountRule()

    /** The sheet as MainActivity opens it, injected as its subcomponent does. */
    private fun show(dismissible: Boolean): FreeTrialReminderBottomSheetFragment {
        (rule.app as InjectingApp).inject = {
            (it as FreeTrialReminderBottomSheetFragment).apply {
                viewModelFactory = AppViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                    SubscriptionViewModel::class.java to Provider { SubscriptionViewModel(rule.app.resources) }))
                tracker = SubscriptionTrackerImpl(AnalyticsTracker(FirebaseAnalytics.getInstance(rule.app)))
            }
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return FreeTrialReminderBottomSheetFragment().apply {
            arguments = bundleOf("title" to "Plus que 7 jours", "message" to "Choisissez", "isDismissible" to dismissible)
            show(activity.supportFragmentManager, null)
            activity.supportFragmentManager.executePendingTransactions()
        }
    }

    private fun FreeTrialReminderBottomSheetFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun lastSheetShowsTitleMessageAndPlansAndCannotBeDismissed() {
        val sheet = show(dismissible = false)
        rule.awaitMain { sheet.text(R.id.monthly_price).isNotEmpty() }
        assertEquals(listOf("Plus que 7 jours", "Choisissez", "$4.99", "$12.99", "$49.99"),
            listOf(R.id.reminder_title, R.id.reminder_message, R.id.monthly_price, R.id.quarterly_price, R.id.yearly_price).map { sheet.text(it) })
        assertFalse(sheet.isCancelable)
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.continue_free_trial).visibility)
    }

    @Test
    fun earlierSheetCanBeLeftToContinueTheTrial() {
        val sheet = show(dismissible = true)
        assertEquals(true, sheet.isCancelable)
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.continue_free_trial).visibility)
    }
}
