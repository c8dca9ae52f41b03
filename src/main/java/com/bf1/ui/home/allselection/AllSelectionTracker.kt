/*
 * Screen-tracking contract for the all-selection list, declaring nothing beyond EventTracker.
 */
package com.bf1.ui.home.allselection

import analytics.EventTracker

interface AllSelectionTracker: EventTracker {
}
