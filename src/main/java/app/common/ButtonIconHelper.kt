package app.common

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bf1.R
import com.google.android.material.button.MaterialButton

/**
 * Helper for managing MaterialButton icon state during async operations.
 * Replaces icon with an indeterminate spinner when isLoading = true.
 * Applies white color to the spinner and puts the given drawable back when loading ends.
 */
object ButtonIconHelper {

    /**
     * A null isLoading is treated like false. The text is blanked while loading, so a null
     * originalText leaves the button without text afterwards too.
     */
    fun setButtonState(
        button: MaterialButton,
        isLoading: Boolean?,
        originalIcon: Drawable? = null,
        originalText: String? = null
    ) {
        var icon: Drawable? = originalIcon
        if (isLoading == true) {
            // Each loading call builds and starts a new drawable instead of reusing one.
            icon = x4.a_2(button.context!!).apply {
                h(0)
                d(
                    intArrayOf(
                        ContextCompat.getColor(button.context!!, R.color.white)
                    )
                )
                start()
            }
            button.icon = icon
        } else {
            // Draw de volta o ícone original
            button.icon = originalIcon
        }
        // Esconde o texto durante o carregamento
        button.text = if (isLoading == true) "" else originalText
        // Redesenha o botão quando o ícone muda
        if (button.icon != null) {
            // Set after the icon is assigned, so it covers both the spinner and a restored icon.
            button.icon.callback = ButtonDrawableCallback(button)
        }
    }
}
