// Stands in for the AvatarView of the avvylib library (xyz.schwaab:avvylib), which Maven Central
// does not serve: a plain text view showing the text it is given (the user's name on the profile).
package xyz.schwaab.avvylib

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
