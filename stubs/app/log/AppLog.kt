// Part of the stand-in for the monitoring SDK (service not to be had here): the app's log facade over
// Timber, and the SDK's internal logger (LogTags).
package app.log

import app.logging.AppLogger
import timber.log.Timber

object AppLog {
    fun plant(tree: Timber.Tree) = Timber.plant(tree)
    fun logError(throwable: Throwable) = Timber.e(throwable)
    fun logErrorWithMessage(throwable: Throwable?, message: String) = Timber.e(throwable, message)
}

object LogTags {
    fun tag() = AppLogger.getLogger()
}
