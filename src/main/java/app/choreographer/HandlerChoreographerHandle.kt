/*
 * Runs each dispatched coroutine block by posting it to the handler. Because immediate returns
 * this same handle, even an immediate dispatch queues the block instead of running it in place.
 */
package app.choreographer

import android.os.Handler
import kotlinx.coroutines.Runnable
import kotlin.coroutines.CoroutineContext

/** The handle over a main-looper [handler]: dispatched blocks are posted to it. */
class HandlerChoreographerHandle(private val handler: Handler) : ChoreographerHandle() {
    override val immediate: HandlerChoreographerHandle get() = this
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
