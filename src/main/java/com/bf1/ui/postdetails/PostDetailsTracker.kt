/*
 * Tracker type for the post details screen that adds nothing to EventTracker.
 */
package com.bf1.ui.postdetails

import analytics.EventTracker

interface PostDetailsTracker : EventTracker
