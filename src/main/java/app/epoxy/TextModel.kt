/*
 * Displays a plain string in one TextView. The holder caches the view found by R.id.text, and bind
 * copies textValue into it without any HTML parsing.
 */
package app.epoxy

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bf1.R

@SuppressLint("NonConstantResourceId")
abstract class TextModel : EpoxyModelWithHolder<TextModel.TextHolder>() {

    /**
     * Must be set before bind runs, since reading it unset throws.
     */
    @EpoxyAttribute
    lateinit var textValue: String

    override fun bind(holder: TextHolder) {
        super.bind(holder)
        holder.text.text = textValue
    }

    inner class TextHolder : EpoxyHolder() {
        lateinit var text: TextView

        override fun bindView(itemView: View) {
            text = itemView.findViewById(R.id.text)
        }
    }
}
