/*
 * All four calls take no arguments and return nothing, so a tracker that overrides none of them
 * records nothing.
 */
package analytics

/**
 * What the screen trackers have in common: each screen's tracker overrides the one call its screen
 * makes; the others do nothing.
 */
interface EventTracker {
    fun trackScreen() {}
    fun trackScreenView() {}
    fun trackView() {}
    fun trackReminderShown() {}
}
