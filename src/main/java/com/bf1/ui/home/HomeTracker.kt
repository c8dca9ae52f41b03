package com.bf1.ui.home

import analytics.EventTracker

/**
 * The home screen tracker; it adds nothing to EventTracker.
 */
interface HomeTracker : EventTracker
