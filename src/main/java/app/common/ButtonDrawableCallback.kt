/*
 * Lets a drawable set on a MaterialButton redraw the button when the drawable changes; scheduling
 * requests are ignored.
 */
package app.common

import android.graphics.drawable.Drawable
import com.google.android.material.button.MaterialButton

class ButtonDrawableCallback(private val button: MaterialButton) : Drawable.Callback {
    override fun invalidateDrawable(who: Drawable) {
        button.invalidate()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, whenTime: Long) {}

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
}
