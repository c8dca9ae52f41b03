package com.bf1.ui.postdetails.postcomments

import android.content.res.Resources
import com.airbnb.epoxy.Typed3EpoxyController
import app.common.SlugUtils
import app.comments.CommentEpoxyModel
import app.comments.ReplyEpoxyModel
import com.bf1.data.datamodel.comments.Comment
import com.bf1.data.datamodel.comments.Reply

/**
 * Epoxy-Controller für Kommentare zu Post- und Video-Details.
 * 
 * Rendert Kommentare und Antworten in einem scrollbaren Format.
 * Unterstützt Voting, Antworten und Löschen über `PostCommentsCallbacks`.
 */
class PostCommentsController : Typed3EpoxyController<List<Comment>, Resources, PostCommentsController.PostCommentsCallbacks>() {
    /**
     * Interface für Callback-Events auf Kommentaren.
     * 
     * Definiert Callbacks für verschiedene Benutzerinteraktionen mit Kommentaren.
     */
    interface PostCommentsCallbacks {

        /**
         * Wird aufgerufen, wenn ein Benutzer über einen Kommentar abstimmt.
         *
         * @param commentId ID des Kommentars, auf den reagiert wird
         * @param isSpamVote true für eine Negativstimme, false für eine positive Stimme
         * @param epoxyModelItemId ID des Epoxy-Elements (für lokale Aktualisierung verwendet)
         */
        fun onVote(commentId: Int, isSpamVote: Boolean, epoxyModelItemId: Long)

        /**
         * Wird aufgerufen, wenn ein Benutzer auf einen Kommentar antworten möchte.
         *
         * @param commentId ID des Kommentars, auf den geantwortet wird
         * @param userName Name des Benutzers für Kontext
         */
        fun onReplyTo(commentId: Int, userName: String)

        /**
         * Wird aufgerufen, wenn ein Kommentar gelöscht werden soll.
         *
         * @param commentId ID des Kommentars
         * @param epoxyModelId ID des Epoxy-Elements (für lokale Aktualisierung verwendet)
         */
        fun onDelete(commentId: Int, epoxyModelId: Long)
    }

    /**
     * Baut Kommentare und Antworten in der Liste zusammen.
     * 
     * Iteriert über alle Kommentare und generiert für jeden Kommentar ein
     * `CommentEpoxyModel` und optionale `ReplyEpoxyModel`.
     * Alle Elemente verbinden den übergebenen `PostCommentsCallbacks`-Callback
     * mit den entsprechenden UI-Aktionen.
     *
     * @param comments liste de commentaires à afficher
     * @param resources Zusätzliche Daten (Resources) für die UI
     * @param callBacks Callback-Listener für Benutzerinteraktionen
     */
    override fun buildModels(comments: List<Comment>?, resources: Resources, callBacks: PostCommentsCallbacks) {
        // A null list builds no models, and an empty list builds none either. The fragment shows
        // its no-comments view instead.
        if (comments != null) {
            for (comment in comments) {
                val commentEpoxyModel = CommentEpoxyModel()
                commentEpoxyModel.setIds(commentEpoxyModel.hashCode())
                // The last name comes first, then the first name.
                commentEpoxyModel.setUserName(SlugUtils.joinWithSpace(comment.last_name, comment.first_name))
                commentEpoxyModel.setDate(comment.date)
                commentEpoxyModel.setComment(comment.comment)
                commentEpoxyModel.setCommentId(comment.commentid)
                commentEpoxyModel.setResources(resources)
                commentEpoxyModel.setVotes(comment.votes)
                // The model's userMatch is fed from comment.vote, and votedByUser from
                // comment.usermatch. Keep this pairing when editing.
                commentEpoxyModel.setUserMatch(comment.vote)
                commentEpoxyModel.setUserId(comment.user_id)
                commentEpoxyModel.setVotedByUser(comment.usermatch)
                commentEpoxyModel.setPhoto(comment.photo)
                commentEpoxyModel.setPhotoType(comment.photo_type)
                commentEpoxyModel.setCallBack(callBacks)
                // Each comment is added directly before its own replies, so replies render beneath
                // their parent in the same flat list.
                add(commentEpoxyModel)

                // A null replies list adds nothing below the comment.
                comment.replies?.let { replies ->
                    for (reply in replies) {
                        val replyEpoxyModel = ReplyEpoxyModel()
                        replyEpoxyModel.setIds(replyEpoxyModel.hashCode())
                        replyEpoxyModel.setUserName(SlugUtils.joinWithSpace(reply.last_name, reply.first_name))
                        replyEpoxyModel.setDate(reply.date)
                        replyEpoxyModel.setComment(reply.comment)
                        replyEpoxyModel.setResources(resources)
                        replyEpoxyModel.setVotes(reply.votes)
                        replyEpoxyModel.setUserMatch(reply.vote)
                        replyEpoxyModel.setCommentId(reply.commentid)
                        // Replies always receive userId 0, whatever the reply holds.
                        replyEpoxyModel.setUserId(0)
                        replyEpoxyModel.setVotedByUser(reply.usermatch)
                        // Comments and replies share one callbacks object, so actions on a reply
                        // reach the same handlers with the reply's commentid.
                        replyEpoxyModel.setCallBack(callBacks)
                        replyEpoxyModel.setPhoto(reply.photo)
                        replyEpoxyModel.setPhotoType(reply.photo_type)
                        add(replyEpoxyModel)
                    }
                }
            }
        }
    }
}
