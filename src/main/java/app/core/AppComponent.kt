/*
 * Holds process-wide objects, created once on first access to the object and handed out by
 * accessors. The executor and the scheduler each run one task at a time, in the order submitted.
 * The scope's SupervisorJob keeps one failed child from cancelling the others. The preferences map
 * lives only in memory.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** What the data sources share: a store, an executor, a scope, a scheduler, a logger, preferences. */
object AppComponent {
    private val store = ConcurrentHashMap<String, Any>()
    private val executor = Executors.newSingleThreadExecutor()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val scheduler = Executors.newSingleThreadScheduledExecutor()
    private val preferences = ConcurrentHashMap<String, String>()

    fun store() = store
    fun executor() = executor
    fun scope() = scope
    fun scheduler() = scheduler
    fun logger() = Timber.asTree()
    fun preferences() = preferences
}
