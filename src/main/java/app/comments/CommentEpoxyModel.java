/*
 * Epoxy model that binds layout epoxy_comment through a PostCommentHolder, keeping its data in
 * fields and accessors inherited from PostCommentModel. Callers fill it with chained setters, each
 * calling onMutation before it writes, then add it with addTo, which also records its state for
 * Epoxy's debug validation. handlePreBind and handlePostBind then check that hashCode has not
 * changed since the add, so every stored value must take part in equals and hashCode. Bound and
 * unbound listeners are told after bind and unbind; all four listener fields count in equality
 * only by whether they are set.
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
public class CommentEpoxyModel extends PostCommentModel
        implements GeneratedModel<PostCommentModel.PostCommentHolder>, CommentModelBuilder {
    /**
     * equals and hashCode read these only as null or not null, so replacing one listener with
     * another leaves the model equal.
     */
    private OnModelBoundListener<CommentEpoxyModel, PostCommentModel.PostCommentHolder> boundListener;
    private OnModelUnboundListener<CommentEpoxyModel, PostCommentModel.PostCommentHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<CommentEpoxyModel, PostCommentModel.PostCommentHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CommentEpoxyModel, PostCommentModel.PostCommentHolder> visibilityChangedListener;

    /**
     * Epoxy inflates this layout unless another one is set on the model.
     */
    @Override
    protected int getDefaultLayout() {
            return R.layout.epoxy_comment;
        }

        @Override
        public void addTo(EpoxyController controller) {
            super.addTo(controller);
            // addWithDebugValidation records the hashCode at this moment, and the bind checks
            // compare against it.
            addWithDebugValidation(controller);
        }

        /**
         * Checks run from cheap to costly: identity, type, super.equals, listener presence, then
         * each field. Objects compare with equals and two nulls count as equal; for example,
         * models whose date fields are both null pass that check, while null against a value
         * fails.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CommentEpoxyModel)) {
                return false;
            }
            if (!super.equals(o)) {
                return false;
            }
            CommentEpoxyModel that = (CommentEpoxyModel) o;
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
            if (isDeletable() != that.isDeletable()) {
                return false;
            }
            if (getDepth() != that.getDepth()) {
                return false;
            }
            if (getLikeCount() != that.getLikeCount()) {
                return false;
            }
            if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) {
                return false;
            }

            if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
                return false;
            }
            if (resources != null ? !resources.equals(that.resources) : that.resources != null) {
                return false;
            }
            // Negated mismatch test: with both callBack fields null the inner expression is false,
            // so the result is true.
            return !(callBack != null ? !callBack.equals(that.callBack) : that.callBack != null);
        }

        @Override
        public int hashCode() {
            // Folds the same fields as equals with the multiply-by-31 step, so equal models hash
            // alike, and int overflow wraps. Each listener adds 1 or 0: from a base hash h with
            // only boundListener set, the first step gives 31*h + 1.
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
            result = 31 * result + (isDeletable() ? 1 : 0);
            result = 31 * result + getDepth();
            result = 31 * result + getLikeCount();
            result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
            result = 31 * result + (tag != null ? tag.hashCode() : 0);
            result = 31 * result + (resources != null ? resources.hashCode() : 0);
            result = 31 * result + (callBack != null ? callBack.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Labels follow setter names: commentId is stored as position, userMatch as like
            // state, votedByUser as deletable, userId as depth, and votes as like count.
            return "CommentEpoxyViewModel_{"
                    + "userName=" + userName
                    + ", date=" + date
                    + ", comment=" + comment
                    + ", commentId=" + getPosition()
                    + ", userMatch=" + getLikeState()
                    + ", votedByUser=" + isDeletable()
                    + ", userId=" + getDepth()
                    + ", votes=" + getLikeCount()
                    + ", photoType=" + avatarUrl
                    + ", photo=" + tag
                    + ", resources=" + resources
                    + ", callBack=" + callBack
                    + "}"
                    + super.toString();
        }

        @Override
        public void handlePreBind(EpoxyViewHolder holder, PostCommentModel.PostCommentHolder object, int position) {
            // Fails under debug validation when a setter ran between addTo and this bind, since
            // hashCode no longer matches the recorded value.
            validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        }

        @Override
        public void handlePostBind(PostCommentModel.PostCommentHolder object, int position) {
            // The listener runs before the second check, so a listener or bind code that changes
            // the model is reported as a change during the bind call.
            if (boundListener != null) {
                boundListener.onModelBound(this, object, position);
            }
            validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        }

        @Override
        public void unbind(PostCommentModel.PostCommentHolder object) {
            // The unbound listener is told only after super.unbind has handled the holder.
            super.unbind(object);
            if (unboundListener != null) {
                unboundListener.onModelUnbound(this, object);
            }

        }

        @Override
        protected PostCommentModel.PostCommentHolder createNewHolder(ViewParent parent) {
            // parent is not used; Epoxy attaches the empty holder to the inflated view afterwards.
            return new PostCommentModel.PostCommentHolder();
        }


        /**
         * Returns the concrete type so a chain that starts with id can go on to the setters.
         */
        @Override
        public CommentEpoxyModel id(long id) {
            super.id(id);
            return this;
        }

        @Override
        public CommentEpoxyModel setIds(Number... ids){
            // All numbers go to EpoxyModel.id(Number...), which folds them into one long id.
            super.id(ids);
            return this;
        }

        @Override
        public CommentEpoxyModel setCommentId(int commentId) {
            // onMutation comes before the write in every setter so Epoxy can reject a change to a
            // model already added. The id is read back through getPosition.
            onMutation();
            super.setPosition(commentId);

            return this;
        }

        @Override
        public CommentEpoxyModel setComment(String comment) {
            // A null comment is stored as is, and hashCode counts it as 0.
            onMutation();
            this.comment = comment;

            return this;
        }

        @Override
        public CommentEpoxyModel setDate(String date) {
            onMutation();
            this.date = date;

            return this;
        }

        @Override
        public CommentEpoxyModel setUserMatch(int userMatch) {
            onMutation();
            // userMatch (the user's vote, 1 = liked) goes through setLikeState.
            super.setLikeState(userMatch);

            return this;
        }

        @Override
        public CommentEpoxyModel setUserName(String userName) {
            onMutation();
            this.userName = userName;

            return this;
        }

        @Override
        public CommentEpoxyModel setUserId(int userId) {
            onMutation();
            // Read back by getDepth in equals, hashCode and toString.
            super.setDepth(userId);

            return this;
        }

        @Override
        public CommentEpoxyModel setVotedByUser(boolean votedByUser) {
            onMutation();
            // votedByUser (the comment is the user's own) is kept as deletable.
            super.setDeletable(votedByUser);

            return this;
        }

    @Override
    public CommentEpoxyModel setVotes(int votes) {
        onMutation();
        // Read back by getLikeCount.
        super.setLikeCount(votes);

        return this;
    }

  @Override
  public CommentEpoxyModel setPhotoType(String photoType) {
    onMutation();
    // Stored in avatarUrl, which toString prints under photoType.
    this.avatarUrl = photoType;

    return this;
  }

  @Override
  public CommentEpoxyModel setPhoto(String photo) {
    onMutation();
    // Stored in the inherited tag field.
    this.tag = photo;

    return this;
  }

  @Override
  public CommentEpoxyModel setCallBack(PostCommentsController.PostCommentsCallbacks callBack) {
        onMutation();
        // A different callback instance changes equality unless its equals says otherwise, which
        // makes Epoxy treat the model as changed.
        this.callBack = callBack;

        return this;
    }

      @Override
      public CommentEpoxyModel setResources(Resources resources) {
          onMutation();
          // resources also feeds equals and hashCode, so it belongs with the other setters before
          // addTo.
          this.resources = resources;

          return this;
      }
}
