/*
 * Reports one offset at two precisions, milliseconds and nanoseconds.
 */
package app.time

/** The offset of a reference clock from the device clock. */
interface ClockOffset {
    fun getOffsetMillis(): Long
    fun getOffsetNanos(): Long
}
