/*
 * Sends screen and video playback events to Firebase Analytics. Each method packs its arguments
 * into a Bundle and logs it under a fixed event name, through one FirebaseAnalytics instance
 * obtained at construction.
 */
package app.common

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Tracks analytics events via Firebase Analytics.
 */
class AnalyticsTracker(context: Context) {
    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun trackPageView(pageType: String, postId: Int?, categoryId: Int?) {
        val bundle = Bundle().apply {
            putString("page_type", pageType)
            // A null post or category id leaves its key out of the bundle rather than writing a
            // placeholder value.
            postId?.let { putInt("post_id", it) }
            categoryId?.let { putInt("category_id", it) }
        }
        firebaseAnalytics.logEvent("page_view", bundle)
    }

    fun trackVideoPlay(startTime: Double, endTime: Double, totalWatchTime: Double, videoType: String) {
        val bundle = Bundle().apply {
            putDouble("start_time", startTime)
            putDouble("total_watch_time", totalWatchTime)
            putDouble("end_time", endTime)
            putString("video_type", videoType)
        }
        firebaseAnalytics.logEvent("play_video", bundle)
    }

    companion object
}
