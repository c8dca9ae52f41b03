/*
 * Edits the field's Editable in place from the tag of the clicked key, so one listener instance
 * serves every key of the keypad.
 */
package listener

import android.view.View
import android.widget.EditText

/**
 * A keypad key press: a digit key (its tag is the digit) adds the digit at the end of [field] while
 * the text is shorter than [maxLength]; the delete key removes the last character.
 */
class NumberClickListener(private val field: EditText?, private val maxLength: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val text = field?.text ?: return
        // A null view or field, or a tag that is neither DELETE nor a String, does nothing; with
        // maxLength 4 and text 1234 a further digit is dropped.
        when (val key = v?.tag) {
            DELETE -> if (text.isNotEmpty()) text.delete(text.length - 1, text.length)
            is String -> if (text.length < maxLength) text.append(key)
        }
    }

    companion object {
        const val DELETE = "delete"
    }
}
