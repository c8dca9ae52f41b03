/*
 * Renders an HTML description string into a single TextView as an Epoxy model. The holder looks
 * the view up once, and bind converts the markup to styled text each time the model is bound.
 */
package app.epoxy

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bf1.R

@SuppressLint("NonConstantResourceId")
abstract class ArticleDescriptionModel :
        EpoxyModelWithHolder<ArticleDescriptionModel.ArticleDescriptionHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var description: String

    override fun bind(holder: ArticleDescriptionHolder) {
        super.bind(holder)
        // API 24 and up take a flags argument, where compact mode separates block elements with
        // single line breaks; older releases offer only the deprecated one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.text.text = Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            holder.text.text = Html.fromHtml(description)
        }
    }

    inner class ArticleDescriptionHolder : EpoxyHolder() {
        lateinit var text: TextView

        override fun bindView(itemView: View) {
            text = itemView.findViewById(R.id.articleDescription)
        }
    }
}
