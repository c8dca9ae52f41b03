/*
 * Ignores Kronos sync start and success callbacks; each sync error is logged at info level with
 * the exception and the failing host.
 */
package app.time

import app.logging.AppLogger
import com.lyft.kronos.SyncListener

class KronosLogger : SyncListener {
    override fun onStartSync(host: String) = Unit
    override fun onSuccess(offset: Long, duration: Long) = Unit
    override fun onError(host: String, exception: Throwable) = AppLogger.getLogger().i(
        "Kronos onError @host:host",
        exception,
        mapOf("kronos.sync.host" to host)
    )
}
