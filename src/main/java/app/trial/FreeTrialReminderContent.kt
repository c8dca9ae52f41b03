/*
 * Holds the message, dismissibility and title of one free-trial reminder.
 */
package app.trial

data class FreeTrialReminderContent(
    val message: String,
    val isDismissible: Boolean,
    val title: String
)
