/*
 * Chainable setters implemented by CommentEpoxyModel, which answers each one by writing a field
 * after onMutation and returning itself. Several names differ from the storage: setPhotoType fills
 * avatarUrl, setPhoto fills tag, and setUserId fills depth.
 */
package app.comments;

import android.content.res.Resources;

import com.bf1.ui.postdetails.postcomments.PostCommentsController;

/**
 * Builder for a {@link CommentEpoxyModel}.
 */
public interface CommentModelBuilder {
  /**
   * Takes any number of values as parts of one id.
   */
  CommentModelBuilder setIds(Number... ids);

  CommentModelBuilder setDate(String date);

  CommentModelBuilder setCommentId(int commentId);

  CommentModelBuilder setComment(String comment);

  CommentModelBuilder setUserId(int userId);

  CommentModelBuilder setResources(Resources resources);

  CommentModelBuilder setCallBack(PostCommentsController.PostCommentsCallbacks callBack);

  CommentModelBuilder setPhotoType(String photoType);

  CommentModelBuilder setVotes(int votes);

  CommentModelBuilder setUserMatch(int userMatch);

  CommentModelBuilder setUserName(String userName);

  CommentModelBuilder setPhoto(String photo);

  CommentModelBuilder setVotedByUser(boolean votedByUser);
}
