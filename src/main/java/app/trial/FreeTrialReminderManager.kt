/*
 * Callers only invoke the entry point; the implementation decides whether anything is shown.
 */
package app.trial

/**
 * Decides whether a free-trial reminder is due and publishes it; MainActivity calls it when the
 * subscription check finds no active subscription. FreeTrialReminderScheduler implements it.
 */
interface FreeTrialReminderManager {
    fun showReminderIfDue()
}
