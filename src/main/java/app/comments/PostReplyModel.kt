/*
 * Binds one reply row the same way PostCommentModel binds a comment, but with no reply icon, so
 * only like and delete taps reach callBack. Each tap sends the row's position and the id captured
 * in id(Long). userName, date, comment, resources and callBack are lateinit and must be assigned
 * before bind, or reading them throws.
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
abstract class PostReplyModel : EpoxyModelWithHolder<PostReplyModel.PostReplyHolder>() {

    /**
     * Remains 0 unless id(Long) is called, and both callbacks send it.
     */
    private var itemId: Long = 0L
    @set:JvmSynthetic lateinit var userName: String
    @set:JvmSynthetic lateinit var date: String
    @set:JvmSynthetic lateinit var comment: String
    var position: Int = 0
    var likeState: Int = 0
    var depth: Int = 0
    @set:JvmSynthetic lateinit var resources: Resources
    var likeCount: Int = 0
    var isDeletable: Boolean = false
    lateinit var avatarUrl: String
    lateinit var tag: String
    @set:JvmSynthetic lateinit var callBack: PostCommentsCallbacks

    override fun id(id: Long): EpoxyModel<PostReplyHolder> {
        itemId = id
        return super.id(id)
    }

    /**
     * Both branches of each check set the view state because the holder may last have shown
     * another reply with a different deletable flag, count or vote.
     */
    override fun bind(holder: PostReplyModel.PostReplyHolder) {
        holder.userName.text = userName
        holder.date.text = DateFormatter.parseIsoToDisplay(date)
        holder.comment.text = comment


        if (isDeletable) {
            holder.delete.visibility = View.VISIBLE
        } else {
            holder.delete.visibility = View.GONE
        }

        // A likeCount of 5 shows "(5)", and a count of 0 or less hides the label.
        if (likeCount > 0) {
            holder.likes.visibility = View.VISIBLE
            holder.likes.text = "($likeCount)"
        } else {
            holder.likes.visibility = View.GONE
        }

        // Only a likeState of 1 uses colorPrimary. Any other value uses drawable_color.
        if (likeState == 1) {

            BindingAdapters.setTint(holder.likeOrDislike,
                    resources.getColor(R.color.colorPrimary)
            )
        } else {
            BindingAdapters.setTint(holder.likeOrDislike,
                    resources.getColor(R.color.drawable_color)
            )
        }

        // These are registered again on every bind so that a recycled holder calls back with this
        // model's position and itemId.
        holder.likeOrDislike.setOnClickListener { onLikeClicked(it) }
        holder.delete.setOnClickListener { onDeleteClicked(it) }
    }

    private fun onLikeClicked(view: View?) {
        // Sends the current liked flag, which is true only when likeState is 1.
        callBack.onVote(position, likeState == 1, itemId)
    }

    private fun onDeleteClicked(view: View?) {
        callBack.onDelete(position, itemId)
    }

    inner class PostReplyHolder : EpoxyHolder() {

        /**
         * Fills the holder's fields, which shadow the model's properties of the same names. This
         * lookup has no reply view.
         */
        override fun bindView(itemView: View) {
            userName = itemView.findViewById<TextView>(R.id.userName)
            date = itemView.findViewById<TextView>(R.id.date)
            comment = itemView.findViewById<TextView>(R.id.comment)
            likes = itemView.findViewById<TextView>(R.id.likes)
            photo = itemView.findViewById<ImageView>(R.id.photo)
            likeOrDislike = itemView.findViewById<ImageView>(R.id.likeOrDislike)
            delete = itemView.findViewById<ImageView>(R.id.delete)
        }

        lateinit var userName: TextView
        lateinit var date: TextView
        lateinit var comment: TextView
        lateinit var likes: TextView
        lateinit var photo: ImageView
        lateinit var likeOrDislike: ImageView
        lateinit var delete: ImageView
    }
}
