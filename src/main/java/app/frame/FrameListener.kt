package app.frame

/**
 * Receives a single float value.
 */
interface FrameListener {
    /**
     * Implementations receive only this value; nothing else about the frame is passed.
     */
    fun onFrame(time: Float)
}
