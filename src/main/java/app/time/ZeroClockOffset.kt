/*
 * Reports a clock offset of zero in milliseconds and nanoseconds.
 */
package app.time

class ZeroClockOffset : ClockOffset {
    override fun getOffsetMillis(): Long = 0L
    override fun getOffsetNanos(): Long = 0L
}
