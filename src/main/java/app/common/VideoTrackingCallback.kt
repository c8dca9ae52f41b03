package app.common

/**
 * Callback interface for video playback tracking events.
 */
interface VideoTrackingCallback {
    /**
     * Same parameters as AnalyticsTracker.trackVideoPlay, so an implementation can forward them
     * unchanged.
     */
    fun trackVideoPlay(startTime: Double, endTime: Double, totalWatchTime: Double, videoType: String)
}
