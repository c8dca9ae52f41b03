// Part of the stand-in for the monitoring SDK (service not to be had here): a Timber tree that hands
// each log line to a RemoteLogger.
package app.logtree

import app.logging.RemoteLogger
import timber.log.Timber

class RemoteLogTree(private val logger: RemoteLogger) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Timber has already put the stack trace of t into message.
        logger.log(priority, message, tag = tag)
    }
}
