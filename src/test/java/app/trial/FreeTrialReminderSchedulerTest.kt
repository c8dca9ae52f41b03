/*
 * Exercises the free-trial reminder scheduler on its own, built over plain preferences, Gson and
 * the relay, with every reminder it emits on the relay collected into shown. Each check backdates
 * the trial start by whole days plus one hour, then asks the scheduler to show what is due. The
 * tests therefore step through the trial's calendar in order and compare the accumulated list.
 */
package app.trial

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.common.PreferencesStore
import app.common.UserPreferences
import com.bf1.R
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FreeTrialReminderSchedulerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Both stores share this one preferences file, so the staging flag and trial start written
     * through either are what the scheduler reads.
     */
    private val prefs = app.getSharedPreferences("test", Context.MODE_PRIVATE)
    private val store = PreferencesStore(prefs, Gson())
    private val user = UserPreferences(prefs, Gson())
    private val relay = FreeTrialReminderRelayImpl()
    private val manager: FreeTrialReminderManager = FreeTrialReminderScheduler(store, user, app.resources, relay)
    private val shown = mutableListOf<FreeTrialReminderContent>()

    init {
        // Subscribing in init, before any test body runs, means no emission is missed.
        relay.observeState().subscribe { shown.add(it) }
    }

    private fun checkOnDay(days: Long) {
        // The extra hour keeps the elapsed time past the day boundary: checkOnDay(7) gives 7 days
        // and 1 hour since the start.
        user.setFreeTrialStartTime(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(1))
        manager.showReminderIfDue()
    }

    @Test
    fun remindersComeOnDays7And13ThenASheetThatCannotBeDismissedFromDay15() {
        checkOnDay(6)
        assertTrue(shown.isEmpty())

        checkOnDay(7)
        assertEquals(listOf(FreeTrialReminderContent(app.getString(R.string.first_time_reminder), true, app.getString(R.string.seven_days_remaining))), shown)
        // Day 8 still follows the first reminder, yet nothing new is emitted, so that reminder is
        // shown once.
        checkOnDay(8)
        assertEquals("the first reminder shows once", 1, shown.size)

        checkOnDay(13)
        assertEquals(FreeTrialReminderContent(app.getString(R.string.second_time_reminder), true, app.getString(R.string.one_day_remaining)), shown[1])

        // Two checks on day 15 add entries 3 and 4: unlike the earlier reminders, the final sheet
        // is emitted on every check.
        checkOnDay(15)
        checkOnDay(15)
        assertEquals(4, shown.size)
        assertEquals(FreeTrialReminderContent(app.getString(R.string.last_time_reminder), false, app.getString(R.string.go_premium)), shown[3])
    }

    @Test
    fun stagingCountsMinutes() {
        // With staging on, minutes take the place of days, so 15 minutes reaches the day-15 sheet
        // that cannot be dismissed.
        store.setStagingEnvironment(true)
        user.setFreeTrialStartTime(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(15))
        manager.showReminderIfDue()
        assertEquals(false, shown.single().isDismissible)
    }
}
