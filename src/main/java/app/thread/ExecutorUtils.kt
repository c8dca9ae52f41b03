package app.thread

import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Idle detection for a [ThreadPoolExecutor], based on comparing the total number of enqueued
 * tasks with the number of completed tasks.
 */
object ExecutorUtils {
    /**
     * Returns true if the tasks enqueued in this service have completed
     */
    fun isIdle(executorService: ThreadPoolExecutor): Boolean {
        // Both counts are approximate, so the result is only a snapshot.
        return executorService.taskCount - executorService.completedTaskCount <= 0
    }

    /**
     * Polls the executor until it is idle, the sleep between polls is interrupted or
     * `maxAwaitTime` has elapsed. Returns whether the executor is idle.
     *
     * @param executorService the service to poll
     * @param maxAwaitTime the amount of time in milliseconds to wait for completion
     */
    fun awaitIdle(executorService: ThreadPoolExecutor, maxAwaitTime: Long) : Boolean {
        val startTime = System.nanoTime()
        val maximum = TimeUnit.MILLISECONDS.toNanos(maxAwaitTime)
        // The poll interval is capped at 10 ms: 500 gives 10, 3 gives 3, and a negative value
        // gives 0.
        val pollInterval = maxAwaitTime.coerceIn(0L, 10L)

        do {
            if (isIdle(executorService)) {
                return true
            }

        } while (!ThreadUtils.sleepQuietly(pollInterval) && (System.nanoTime() - startTime) < maximum)

        // Checked once more after the last sleep, because the tasks may have finished during it.
        return isIdle(executorService)
    }
}
