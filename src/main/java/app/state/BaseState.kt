/*
 * Holds a load's outcome; both fields are mutable and may be null.
 */
package app.state

/** State of a screen's last load: how it ended, and the error text when it failed. */
open class BaseState(var status: Status?, var error: String?) {
    enum class Status { SUCCESS, EMPTY, ERROR }
}
