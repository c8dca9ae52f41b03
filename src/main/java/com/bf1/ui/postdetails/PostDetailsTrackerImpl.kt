/*
 * Reports each view of the post details screen to the analytics tracker under the screen name
 * "post_details".
 */
package com.bf1.ui.postdetails

import analytics.AnalyticsTracker

class PostDetailsTrackerImpl constructor(
    private val trackingManager: AnalyticsTracker
) : PostDetailsTracker {
    override fun trackScreenView() {
        trackingManager.trackScreen(
            "post_details"
        )
    }
}
