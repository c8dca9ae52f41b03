package app.common

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bf1.R
import com.google.android.material.button.MaterialButton

/**
 * Helper for managing MaterialButton icon state during async operations.
 * Replaces icon with an indeterminate spinner when isLoading = true.
 * Applies white color to the spinner and puts the given drawable back when loading ends.
 */
object ButtonIconHelper {

    /**
     * A null loading is treated like false. The text is blanked while loading, so a null
     * text leaves the button without text afterwards too.
     */
    fun setButtonState(
        button: MaterialButton,
        loading: Boolean?,
        originalIcon: Drawable? = null,
        text: String? = null
    ) {
        var icon: Drawable? = originalIcon
        if (loading == true) {
            // Each loading call builds and starts a new drawable instead of reusing one.
            icon = CircularProgressDrawable(button.context!!).apply {
                setStyle(CircularProgressDrawable.LARGE)
                setColorSchemeColors(
                    ContextCompat.getColor(button.context!!, R.color.white)
                )
                start()
            }
            button.icon = icon
        } else {
            // Draw de volta o ícone original
            button.icon = originalIcon
        }
        // Esconde o texto durante o carregamento
        button.text = if (loading == true) "" else text
        // Redesenha o botão quando o ícone muda
        if (button.icon != null) {
            // Set after the icon is assigned, so it covers both the spinner and a restored icon.
            button.icon?.callback = ButtonDrawableCallback(button)
        }
    }
}
