/*
 * Shows a post's publication line and a view-source button. bind fills the text from a localized
 * pattern and the formatted publishedOn value. It then wires the button so that a tap builds a URL
 * from postTitle and position and passes it to postDetailCallBack.onLinkClicked. The lateinit
 * attributes must be set before binding, since reading them unset throws.
 */
package app.epoxy

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bf1.R
import com.bf1.ui.postdetails.PostDetailsController.PostDetailsListener
import com.google.android.material.button.MaterialButton
import app.common.DateFormatter
import app.common.UrlBuilder

@SuppressLint("NonConstantResourceId")
abstract class PublishedOnModel :
        EpoxyModelWithHolder<PublishedOnModel.PublishedOnHolder>() {
    @EpoxyAttribute
    @set:JvmSynthetic lateinit var postTitle: String

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var publishedOn: String

    @EpoxyAttribute
    lateinit var postDetailCallBack: PostDetailsListener

    /**
     * Defaults to 0 when not set, and is passed with postTitle into UrlBuilder.buildPostUrl.
     */
    @EpoxyAttribute
    var position = 0

    private fun onViewSourceClick(model: PublishedOnModel, v: View) {
        val postUrl = UrlBuilder.buildPostUrl(model.postTitle, model.position)
        model.postDetailCallBack.onLinkClicked(postUrl)
    }

    override fun bind(holder: PublishedOnHolder) {
        super.bind(holder)
        val publishedStr = holder.publishedOn.resources.getString(R.string.published_On)
        val stringDateTime: String = DateFormatter.parseIsoToDisplay(publishedOn)
        // The published_On resource acts as the format pattern, so the converted date text fills
        // its placeholder.
        val formattedDate = String.format(publishedStr, stringDateTime)
        holder.publishedOn.text = formattedDate
        val model = this
        holder.viewSource.setOnClickListener { v -> onViewSourceClick(model, v) }
    }

    inner class PublishedOnHolder : EpoxyHolder() {
        lateinit var publishedOn: TextView
        lateinit var viewSource: MaterialButton

        override fun bindView(itemView: View) {
            publishedOn = itemView.findViewById(R.id.publishedOn)
            viewSource = itemView.findViewById(R.id.viewSource)
        }
    }
}
