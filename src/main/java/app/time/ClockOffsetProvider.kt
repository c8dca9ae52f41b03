package app.time

import java.util.concurrent.TimeUnit
import com.lyft.kronos.KronosClock

class ClockOffsetProvider(
    private val clock: KronosClock,
) : ClockOffset {
    /**
     * Positive when clock.getCurrentTimeMs() is ahead of device time. For example, 1,500 − 1,000 gives 500 ms.
     */
    override fun getOffsetMillis(): Long = clock.getCurrentTimeMs() - System.currentTimeMillis()
    override fun getOffsetNanos(): Long = TimeUnit.MILLISECONDS.toNanos(getOffsetMillis())
}
