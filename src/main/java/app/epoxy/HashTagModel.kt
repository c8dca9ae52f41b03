/*
 * Shows one hashtag in a list row and reports taps on it to a post-details listener. The holder
 * finds two TextViews, and bind shows exactly one of them depending on the tag's name and hides
 * the other. Only the regular view gets a click handler, which forwards the bound hashTag to
 * callBack.
 */
package app.epoxy

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bf1.R
import com.bf1.data.datamodel.hashtag.HashTag
import com.bf1.ui.postdetails.PostDetailsController.PostDetailsListener

@SuppressLint("NonConstantResourceId")
abstract class HashTagModel : EpoxyModelWithHolder<HashTagModel.HashTagHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var hashTag: HashTag

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var callBack: PostDetailsListener

    private fun onHashTagClick(model: HashTagModel, v: View?) {
        model.callBack.onHashTagClicked(model.hashTag)
    }

    override fun bind(holder: HashTagHolder) {
        super.bind(holder)
        // A tag named exactly "#HashTag" goes to the separate firstHashTag view, and no click
        // listener is attached in this branch, so tapping it reports nothing.
        if (hashTag.name == "#HashTag") {
            holder.firstHashTag.text = hashTag.name
            holder.firstHashTag.visibility = View.VISIBLE
            holder.hashTag.visibility = View.GONE
        } else {
            // Captured so the listener reads callBack and hashTag from this model when tapped.
            val model = this
            holder.hashTag.text = hashTag.name
            holder.hashTag.visibility = View.VISIBLE
            holder.firstHashTag.visibility = View.GONE
            holder.hashTag.setOnClickListener { v: View? -> onHashTagClick(model, v) }
        }
    }

    inner class HashTagHolder : EpoxyHolder() {
        lateinit var firstHashTag: TextView
        lateinit var hashTag: TextView

        override fun bindView(itemView: View) {
            firstHashTag = itemView.findViewById(R.id.firstHashTag)
            hashTag = itemView.findViewById(R.id.hashTag)
        }
    }
}
