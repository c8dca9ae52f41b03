/*
 * @JvmStatic lets Java and data-binding code call setTint as a static method, without going
 * through the object's INSTANCE.
 */
package app.binding

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

/**
 * View helpers shared by the comment rows.
 */
object BindingAdapters {
    /** Tints the image of [view] with [color] (an ARGB colour, not a resource id). */
    @JvmStatic
    fun setTint(view: ImageView, color: Int) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
    }
}
