/*
 * Subclasses read targetView when run; it stays null until set.
 */
package runnable

import android.view.View

/** A task run for one view: the key of the keypad that is held down. */
abstract class ViewRunnable : Runnable {
    var targetView: View? = null
}
