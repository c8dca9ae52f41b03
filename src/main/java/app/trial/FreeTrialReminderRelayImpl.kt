package app.trial

import il.a_2
import tk.g_2

class FreeTrialReminderRelayImpl : FreeTrialReminderRelay {

    /**
     * Created once per relay; publish and observeState both go through this one field.
     */
    private val stateSubject: a_2<FreeTrialReminderContent> = a_2.p()

    override fun publish(content: FreeTrialReminderContent) {
        stateSubject.e(content)
    }

    override fun observeState(): g_2<FreeTrialReminderContent> = stateSubject.f()
}
