/*
 * Chooses which free-trial reminder, if any, to publish, based on the time since the trial started
 * and a stored counter of reminders already shown. Each call measures the elapsed time in whole
 * minutes in staging and whole days otherwise. It then publishes at most one
 * FreeTrialReminderContent to the relay. The counter goes from 0 to 1 to 2 as the first and second
 * reminders are shown, so each of those two appears once.
 */
package app.trial

import android.content.res.Resources
import app.common.PreferencesStore
import app.common.UserPreferences
import com.bf1.R
import java.util.concurrent.TimeUnit

class FreeTrialReminderScheduler(
    private val preferencesHelper: PreferencesStore,
    private val userHelper: UserPreferences,
    private val resources: Resources,
    private val listener: FreeTrialReminderRelay
) : FreeTrialReminderManager {
    override fun showReminderIfDue() {
        val remainingDayCounter = preferencesHelper.getFreeTrialBottomSheetCounter()
        val currentDate = System.currentTimeMillis()
        val diff = currentDate - userHelper.getFreeTrialStartTime()
        val min: Long

        // In staging the trial period is counted in minutes instead of days
        if (preferencesHelper.isStagingEnvironment()) {
            min = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS)
        } else {
            // convert truncates, so 7.9 days counts as 7.
            min = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        }

        // For example, at 8 days with counter 0 the first reminder shows. If no call happens
        // before day 13, the counter is still 0, so neither branch matches and nothing shows until
        // day 15.
        if (min in 7L until 13L && remainingDayCounter == 0) {
            preferencesHelper.setFreeTrialBottomSheetCounter(
                preferencesHelper.getFreeTrialBottomSheetCounter() + 1
            )

            listener.publish(
                FreeTrialReminderContent(
                    resources.getString(R.string.first_time_reminder),
                    isDismissible = true,
                    resources.getString(R.string.seven_days_remaining)
                )
            )
        }

        else if (min in 13L until 15L && remainingDayCounter == 1) {
            preferencesHelper.setFreeTrialBottomSheetCounter(
                preferencesHelper.getFreeTrialBottomSheetCounter() + 1
            )
            listener.publish(
                FreeTrialReminderContent(
                    resources.getString(R.string.second_time_reminder),
                    isDismissible = true,
                    resources.getString(R.string.one_day_remaining)
                )
            )
        } else {
            // This branch does not check or advance the counter, so the non-dismissible reminder
            // is republished on every call from 15 onward.
            if (min >= 15) {
                listener.publish(
                    FreeTrialReminderContent(
                        resources.getString(R.string.last_time_reminder),
                        isDismissible = false,
                        resources.getString(R.string.go_premium)
                    )
                )
            }
        }
    }
}
