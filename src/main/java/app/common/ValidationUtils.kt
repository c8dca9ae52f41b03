/*
 * Adds a null-safe helper that cancels a coroutine Job, and a String email check that uses
 * Android's built-in address pattern.
 */
package app.common

import android.text.TextUtils
import android.util.Patterns
import kotlinx.coroutines.Job

// === Cancel Coroutine Job If Active ===
fun Job?.cancelIfActive() {
    if (this?.isActive == true) {
        this.cancel()
    }
}

// === E-mail Validation ===
val String.isValidEmail: Boolean
    get() = !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
