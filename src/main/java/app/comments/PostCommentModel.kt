/*
 * Binds one comment row in an Epoxy list by copying the model's properties onto the views that
 * PostCommentHolder looked up, then forwards taps on the like, reply and delete icons to the
 * PostCommentsCallbacks held in callBack. The id passed to id(Long) is kept in itemId so the vote
 * and delete callbacks can name the comment along with its position. userName, date, comment,
 * resources and callBack are lateinit and must be set before bind runs, or reading them throws.
 */
package app.comments

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.BindingAdapters
import app.common.DateFormatter
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bf1.R
import com.bf1.ui.postdetails.postcomments.PostCommentsController.PostCommentsCallbacks

@SuppressLint("NonConstantResourceId")
abstract class PostCommentModel : EpoxyModelWithHolder<PostCommentModel.PostCommentHolder>() {

    /**
     * Stays 0 unless the id(Long) overload below is called, and every vote and delete callback
     * sends this value.
     */
    private var itemId: Long = 0L
    @set:JvmSynthetic lateinit var userName: String
    @set:JvmSynthetic lateinit var date: String
    @set:JvmSynthetic lateinit var comment: String
    var position: Int = 0
    var likeState: Int = 0
    var isDeletable:Boolean = false
    var depth: Int = 0
    var likeCount: Int = 0
    lateinit var avatarUrl: String
    lateinit var tag: String
    @set:JvmSynthetic lateinit var resources: Resources
    @set:JvmSynthetic lateinit var callBack: PostCommentsCallbacks

    override fun id(id: Long): EpoxyModel<PostCommentHolder> {
        itemId = id
        return super.id(id)
    }

    /**
     * Each visibility and tint is set in both branches because Epoxy reuses holders between
     * models, so state left over from an earlier bind would otherwise carry over.
     */
    override fun bind(holder: PostCommentModel.PostCommentHolder) {
        holder.userName.text = userName
        holder.date.text = DateFormatter.parseIsoToDisplay(date)
        holder.comment.text = comment



        if (isDeletable) {
            holder.delete.visibility = View.VISIBLE
        } else {
            holder.delete.visibility = View.GONE
        }

        // A count of 3 shows "(3)", and a count of zero or below hides the label.
        if (likeCount > 0) {
            holder.likes.visibility = View.VISIBLE
            holder.likes.text = "($likeCount)"
        } else {
            holder.likes.visibility = View.GONE
        }

        // Only the value 1 gets the primary tint. Any other value, such as 0, gets drawable_color.
        if (likeState == 1) {
            BindingAdapters.setTint(holder.likeOrDislike,
                    resources.getColor(R.color.colorPrimary))
        } else {
            BindingAdapters.setTint(holder.likeOrDislike,
                    resources.getColor(R.color.drawable_color))
        }

        // The listeners are replaced on each bind so that a reused holder reports this model's
        // callBack, position and itemId.
        holder.likeOrDislike.setOnClickListener { onLikeClicked(it) }
        holder.reply.setOnClickListener { onReplyClicked(it) }
        holder.delete.setOnClickListener { onDeleteClicked(it) }
    }

    private fun onLikeClicked(view: View?) {
        // Passes whether the comment is liked now, not a new state, so a likeState of 1 sends
        // true.
        callBack.onVote(position, likeState == 1, itemId)
    }

    private fun onReplyClicked(view: View?) {
        callBack.onReplyTo(position, userName)
    }

    private fun onDeleteClicked(view: View?) {
        callBack.onDelete(position, itemId)
    }

    inner class PostCommentHolder : EpoxyHolder() {

        /**
         * Inside this inner class these names refer to the holder's own view fields, not to the
         * model's string properties with the same names.
         */
        override fun bindView(itemView: View) {
            userName = itemView.findViewById<TextView>(R.id.userName)
            date = itemView.findViewById<TextView>(R.id.date)
            comment = itemView.findViewById<TextView>(R.id.comment)
            likes = itemView.findViewById<TextView>(R.id.likes)
            photo = itemView.findViewById<ImageView>(R.id.photo)
            likeOrDislike = itemView.findViewById<ImageView>(R.id.likeOrDislike)
            reply = itemView.findViewById<ImageView>(R.id.reply)
            delete = itemView.findViewById<ImageView>(R.id.delete)
        }

        lateinit var userName: TextView
        lateinit var date: TextView
        lateinit var comment: TextView
        lateinit var likes: TextView
        lateinit var photo: ImageView
        lateinit var likeOrDislike: ImageView
        lateinit var reply: ImageView
        lateinit var delete: ImageView
    }
}
