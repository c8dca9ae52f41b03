package app.thread

import app.logging.AppLogger

object ThreadUtils {

    /**
     * Sleeps for [timeMillis] milliseconds. Returns true if the sleep was interrupted.
     */
    fun sleepQuietly(timeMillis: Long) : Boolean  {
        try {
            // A negative time throws IllegalArgumentException, which is handled below without
            // sleeping.
            Thread.sleep(timeMillis)
            return false
        } catch (e: InterruptedException) {
            // Restore the interrupted state so that callers can observe it.
            try {
                Thread.currentThread().interrupt()
            } catch (securityException: SecurityException) {
                // The thread didn't allow itself to be interrupted
                AppLogger.getLogger().warn(
                    "Thread was unable to set its own interrupted state",
                    securityException
                )
            }

            // awaitIdle stops polling when this returns true.
            return true
        } catch (e: IllegalArgumentException) {
            AppLogger.getLogger().error(
                "Thread tried to sleep for a negative amount of time", e
            )

            // Reported as not interrupted even though no sleep happened.
            return false
        }
    }
}
