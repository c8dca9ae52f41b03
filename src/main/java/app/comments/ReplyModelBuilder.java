/*
 * Chainable setters that ReplyEpoxyModel implements, each returning the model itself so calls can
 * be strung together before it is added to a controller. setUserMatch, setVotes and setVotedByUser
 * feed like state, like count and deletable.
 */
package app.comments;

import android.content.res.Resources;

import com.bf1.ui.postdetails.postcomments.PostCommentsController;

/**
 * Builder for a {@link ReplyEpoxyModel}.
 */
public interface ReplyModelBuilder {
  ReplyModelBuilder setIds(Number... ids);

  ReplyModelBuilder setDate(String date);

  ReplyModelBuilder setCommentId(int commentId);

  ReplyModelBuilder setComment(String comment);

  ReplyModelBuilder setUserId(int userId);

  ReplyModelBuilder setResources(Resources resources);

  ReplyModelBuilder setPhotoType(String photoType);

  ReplyModelBuilder setVotes(int votes);

  ReplyModelBuilder setUserMatch(int userMatch);

  ReplyModelBuilder setUserName(String userName);

  ReplyModelBuilder setPhoto(String photo);

  ReplyModelBuilder setVotedByUser(boolean votedByUser);

  ReplyModelBuilder setCallBack(PostCommentsController.PostCommentsCallbacks callBack);
}
