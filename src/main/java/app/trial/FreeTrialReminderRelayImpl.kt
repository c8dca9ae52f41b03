package app.trial

import io.reactivex.subjects.PublishSubject as a_2
import io.reactivex.Observable as g_2

class FreeTrialReminderRelayImpl : FreeTrialReminderRelay {

    /**
     * Created once per relay; publish and observeState both go through this one field.
     */
    private val stateSubject: a_2<FreeTrialReminderContent> = a_2.create()

    override fun publish(content: FreeTrialReminderContent) {
        stateSubject.onNext(content)
    }

    override fun observeState(): g_2<FreeTrialReminderContent> = stateSubject.hide()
}
