/*
 * Chainable setter contract for the post-ownership Epoxy model; each method returns the builder so
 * calls can be strung together before the model is added.
 */
package app.epoxy;

import com.bf1.ui.postdetails.PostDetailsController;

public interface PostOwnershipModelBuilder {
    public PostOwnershipModelBuilder setPublishedOn(String publishedOn);

    public PostOwnershipModelBuilder setCallBack(PostDetailsController.PostDetailsListener callBack);

    public PostOwnershipModelBuilder setIds(Number... ids);

    public PostOwnershipModelBuilder setPostTitle(String postTitle);

    public PostOwnershipModelBuilder setPostId(int position);
}
