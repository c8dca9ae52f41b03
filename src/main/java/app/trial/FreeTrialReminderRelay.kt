/*
 * Defines a channel where reminder content is published and observed.
 */
package app.trial

import io.reactivex.Observable

interface FreeTrialReminderRelay {
    fun publish(content: FreeTrialReminderContent)
    fun observeState(): Observable<FreeTrialReminderContent>
}
