package app.trial

import io.reactivex.Observable as g_2

/**
 * Hands reminder content from the scheduler to whoever observes the state stream.
 */
interface FreeTrialReminderRelay {
    fun publish(content: FreeTrialReminderContent)
    fun observeState(): g_2<FreeTrialReminderContent>
}
