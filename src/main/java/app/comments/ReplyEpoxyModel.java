/*
 * Epoxy model that binds layout epoxy_reply through a PostReplyHolder, mirroring CommentEpoxyModel
 * over the fields of PostReplyModel. Each setter calls onMutation and writes an inherited field.
 * addTo registers the model and records its hashCode, and the pre- and post-bind hooks fail under
 * debug validation if that hash has moved. equals and hashCode cover every stored value and see
 * the four listener fields only as set or unset; the bound and unbound listeners are called after
 * bind and unbind.
 */
package app.comments;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bf1.R;
import com.bf1.ui.postdetails.postcomments.PostCommentsController;

@SuppressLint("NonConstantResourceId")
public class ReplyEpoxyModel extends PostReplyModel
        implements GeneratedModel<PostReplyModel.PostReplyHolder>, ReplyModelBuilder {

    /**
     * Null or not is all that equality sees of these, so two models with different bound listener
     * objects still compare equal.
     */
    private OnModelBoundListener<ReplyEpoxyModel, PostReplyModel.PostReplyHolder> boundListener;
    private OnModelUnboundListener<ReplyEpoxyModel, PostReplyModel.PostReplyHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ReplyEpoxyModel, PostReplyModel.PostReplyHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ReplyEpoxyModel, PostReplyModel.PostReplyHolder> visibilityChangedListener;

    /**
     * Default layout for this model; a layout set on the model itself takes precedence.
     */
    @Override
    protected int getDefaultLayout() {
            return R.layout.epoxy_reply;
        }

        @Override
        public void addTo(EpoxyController controller) {
            super.addTo(controller);
            // Records the model's hashCode at add time for the bind checks.
            addWithDebugValidation(controller);
        }

        /**
         * Ordered like hashCode: super.equals first, then listener presence, then every field,
         * with resources checked ahead of the like count here. The order changes only how soon a
         * mismatch returns, not the result.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReplyEpoxyModel)) {
                return false;
            }
            if (!super.equals(o)) {
                return false;
            }
            ReplyEpoxyModel that = (ReplyEpoxyModel) o;
            if ((boundListener == null) != (that.boundListener == null)) {
                return false;
            }
            if ((unboundListener == null) != (that.unboundListener == null)) {
                return false;
            }
            if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            }
            if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            }
            if (userName != null ? !userName.equals(that.userName) : that.userName != null) {
                return false;
            }
            if (date != null ? !date.equals(that.date) : that.date != null) {
                return false;
            }
            if (comment != null ? !comment.equals(that.comment) : that.comment != null) {
                return false;
            }
            if (getPosition() != that.getPosition()) {
                return false;
            }
            if (getLikeState() != that.getLikeState()) {
                return false;
            }
            if (getDepth() != that.getDepth()) {
                return false;
            }
            if (resources != null ? !resources.equals(that.resources) : that.resources != null) {
                return false;
            }
            if (getLikeCount() != that.getLikeCount()) {
                return false;
            }
            if (isDeletable() != that.isDeletable()) {
                return false;
            }
            if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) {
                return false;
            }
            if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
                return false;
            }
            // Nulls on both sides count as a match: both null makes the inner test false, and the
            // method returns true.
            return !(callBack != null ? !callBack.equals(that.callBack) : that.callBack != null);
        }

        @Override
        public int hashCode() {
            // Each step is 31*result plus the field hash, or 0 for null; for example, base h and a
            // bound listener give 31*h + 1 after the first fold. The same fields as equals are
            // used, so equal models hash alike.
            int result = super.hashCode();
            result = 31 * result + (boundListener != null ? 1 : 0);
            result = 31 * result + (unboundListener != null ? 1 : 0);
            result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
            result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
            result = 31 * result + (userName != null ? userName.hashCode() : 0);
            result = 31 * result + (date != null ? date.hashCode() : 0);
            result = 31 * result + (comment != null ? comment.hashCode() : 0);
            result = 31 * result + getPosition();
            result = 31 * result + getLikeState();
            result = 31 * result + getDepth();
            result = 31 * result + (resources != null ? resources.hashCode() : 0);
            result = 31 * result + getLikeCount();
            result = 31 * result + (isDeletable() ? 1 : 0);
            result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
            result = 31 * result + (tag != null ? tag.hashCode() : 0);
            result = 31 * result + (callBack != null ? callBack.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Labels follow setter names: photoType prints avatarUrl and photo prints tag.
            // commentId, userMatch, userId, votes and votedByUser print position, like state,
            // depth, like count and deletable.
            return "ReplyEpoxyViewModel_{"
                    + "userName=" + userName
                    + ", date=" + date
                    + ", comment=" + comment
                    + ", commentId=" + getPosition()
                    + ", userMatch=" + getLikeState()
                    + ", userId=" + getDepth()
                    + ", resources=" + resources
                    + ", votes=" + getLikeCount()
                    + ", votedByUser=" + isDeletable()
                    + ", photoType=" + avatarUrl
                    + ", photo=" + tag
                    + ", callBack=" + callBack
                    + "}"
                    + super.toString();
        }

        @Override
        public void handlePreBind(EpoxyViewHolder holder, PostReplyModel.PostReplyHolder holoder, int position) {
            // Fails under debug validation if a setter changed the model after addTo; the holder
            // arguments are not read.
            validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        }

        @Override
        public void handlePostBind(PostReplyModel.PostReplyHolder object, int position) {
            // Listener first, check second: a change made by the listener or during bind is still
            // caught.
            if (boundListener != null) {
                boundListener.onModelBound(this, object, position);
            }
            validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        }

        @Override
        public void unbind(PostReplyModel.PostReplyHolder object) {
            // super.unbind runs before the listener sees the holder.
            super.unbind(object);
            if (unboundListener != null) {
                unboundListener.onModelUnbound(this, object);
            }

        }

        @Override
        protected PostReplyModel.PostReplyHolder createNewHolder(ViewParent parent) {
            // Epoxy later binds this fresh holder to the inflated view; parent is unused.
            return new PostReplyModel.PostReplyHolder();
        }


    /**
     * The covariant return keeps a chain typed as ReplyEpoxyModel.
     */
    @Override
        public ReplyEpoxyModel id(long id) {
            super.id(id);
            return this;
        }

    @Override
    public ReplyEpoxyModel setIds(Number... ids){
        // Delegates the whole array to EpoxyModel.id(Number...), which derives one long id from
        // it.
        super.id(ids);
        return this;
    }

        @Override
        public ReplyEpoxyModel setCommentId(int commentId) {
            // Every setter calls onMutation first, so Epoxy's debug validation can reject writes
            // to a model already added to a controller; the id lands in position.
            onMutation();
            super.setPosition(commentId);

            return this;
        }

        @Override
        public ReplyEpoxyModel setComment(String comment) {
            onMutation();
            // Stored as given, null included; hashCode counts null as 0.
            this.comment = comment;

            return this;
        }

        @Override
        public ReplyEpoxyModel setDate(String date) {
            onMutation();
            this.date = date;

            return this;
        }

        @Override
        public ReplyEpoxyModel setUserName(String userName) {
            onMutation();
            this.userName = userName;

            return this;
        }

        @Override
        public ReplyEpoxyModel setUserMatch(int userMatch) {
            onMutation();
            // userMatch (the user's vote, 1 = liked) is stored through setLikeState.
            super.setLikeState(userMatch);

            return this;
        }

        @Override
        public ReplyEpoxyModel setUserId(int userId) {
            onMutation();
            // Kept as depth and read through getDepth.
            super.setDepth(userId);

            return this;
        }

        @Override
        public ReplyEpoxyModel setVotedByUser(boolean votedByUser) {
            onMutation();
            // Kept as deletable, so isDeletable returns this flag.
            super.setDeletable(votedByUser);

            return this;
        }

        @Override
        public ReplyEpoxyModel setVotes(int votes) {
            onMutation();
            // Kept as the like count behind getLikeCount.
            super.setLikeCount(votes);

            return this;
        }

  @Override
  public ReplyEpoxyModel setPhotoType(String photoType) {
    onMutation();
    // Fills avatarUrl, which equals compares by value.
    this.avatarUrl = photoType;

    return this;
  }

  @Override
  public ReplyEpoxyModel setPhoto(String photo) {
    onMutation();
    // Fills tag, compared by value in equals.
    this.tag = photo;

    return this;
  }

  @Override
  public ReplyEpoxyModel setCallBack(PostCommentsController.PostCommentsCallbacks callBack) {
        onMutation();
        // callBack joins equality through its own equals, so a new instance can make Epoxy see the
        // model as changed.
        this.callBack = callBack;

        return this;
    }

      @Override
      public ReplyEpoxyModel setResources(Resources resources) {
          onMutation();
          // resources also takes part in equals and hashCode, so set it before addTo like the
          // rest.
          this.resources = resources;

          return this;
      }

}
