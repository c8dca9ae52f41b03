/*
 * Backs the reminder relay with a PublishSubject, so subscribers receive only content published
 * after they subscribe; nothing is replayed or cached.
 */
package app.trial

import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable

class FreeTrialReminderRelayImpl : FreeTrialReminderRelay {

    private val stateSubject: PublishSubject<FreeTrialReminderContent> = PublishSubject.create()

    override fun publish(content: FreeTrialReminderContent) {
        stateSubject.onNext(content)
    }

    override fun observeState(): Observable<FreeTrialReminderContent> = stateSubject.hide()
}
