/*
 * Epoxy model for the post-ownership block that carries a post title, a published-on string, a
 * position value and a PostDetailsListener, and binds them through PublishedOnModel's holder into
 * its own layout. Builder-style setters declared in PostOwnershipModelBuilder each call onMutation
 * and return this for chaining. The controller calls addTo, then handlePreBind, bind and
 * handlePostBind, and finally unbind. Both bind hooks check that the state still matches what was
 * recorded when the model was added, so equals and hashCode cover every bound value plus the
 * presence of each optional listener.
 */
package app.epoxy;

import android.annotation.SuppressLint;
import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.bf1.R;
import com.bf1.ui.postdetails.PostDetailsController;

@SuppressLint("NonConstantResourceId")
public class PostOwnershipInformationEpoxyModel extends PublishedOnModel
        implements GeneratedModel<PublishedOnModel.PublishedOnHolder>, PostOwnershipModelBuilder {
    /**
     * Optional listener slots; only whether each one is set enters equals and hashCode.
     */
    private OnModelBoundListener<PostOwnershipInformationEpoxyModel, PublishedOnModel.PublishedOnHolder> boundListener;
    private OnModelUnboundListener<PostOwnershipInformationEpoxyModel, PublishedOnModel.PublishedOnHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<PostOwnershipInformationEpoxyModel, PublishedOnModel.PublishedOnHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PostOwnershipInformationEpoxyModel, PublishedOnModel.PublishedOnHolder> visibilityChangedListener;

    @Override
    protected PublishedOnModel.PublishedOnHolder createNewHolder(ViewParent parent) {
        return new PublishedOnModel.PublishedOnHolder();
    }

    @Override
    public void handlePostBind(PublishedOnModel.PublishedOnHolder holder, int position) {
        // The bound listener runs before the check, so any mutation it makes is reported as a
        // change during bind.
        OnModelBoundListener<PostOwnershipInformationEpoxyModel, PublishedOnModel.PublishedOnHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PublishedOnModel.PublishedOnHolder holder, int position) {
        // Fails if a setter ran after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public PostOwnershipInformationEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PostOwnershipInformationEpoxyModel setIds(Number... ids) {
        // Forwards the numbers to the base id method as a composite id and returns this concrete
        // type to satisfy the builder interface.
        super.id(ids);
        return this;
    }

    @Override
    public PostOwnershipInformationEpoxyModel setCallBack(PostDetailsController.PostDetailsListener callBack) {
        // onMutation runs before the field changes; every setter here keeps this order.
        onMutation();
        this.postDetailCallBack = callBack;
        return this;
    }

    @Override
    public PostOwnershipInformationEpoxyModel setPostId(int position) {
        onMutation();
        // The value goes through setPosition rather than a field, and equals reads it back with
        // getPosition.
        super.setPosition(position);
        return this;
    }

    @Override
    public PostOwnershipInformationEpoxyModel setPostTitle(String postTitle) {
        onMutation();
        this.postTitle = postTitle;
        return this;
    }

    @Override
    public PostOwnershipInformationEpoxyModel setPublishedOn(String publishedOn) {
        onMutation();
        this.publishedOn = publishedOn;
        return this;
    }

    @Override
    public void unbind(PublishedOnModel.PublishedOnHolder holder) {
        // Base unbind first, then the optional unbound listener.
        super.unbind(holder);
        OnModelUnboundListener<PostOwnershipInformationEpoxyModel, PublishedOnModel.PublishedOnHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers for debug validation once the base addTo has run.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PostOwnershipInformationEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PostOwnershipInformationEpoxyModel other = (PostOwnershipInformationEpoxyModel) o;
        if ((boundListener == null) != (other.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (other.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (other.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (other.visibilityChangedListener == null)) {
            return false;
        }
        // Position is an int, so it is compared directly; the remaining fields use null-safe
        // equals, and two nulls match.
        if (getPosition() != other.getPosition()) {
            return false;
        }
        if (postTitle != null ? !postTitle.equals(other.postTitle) : other.postTitle != null) {
            return false;
        }
        if (publishedOn != null ? !publishedOn.equals(other.publishedOn) : other.publishedOn != null) {
            return false;
        }
        // The callback counts by its own equals, unlike the listener slots, which count only by
        // presence.
        if (postDetailCallBack != null ? !postDetailCallBack.equals(other.postDetailCallBack) : other.postDetailCallBack != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, and the position adds its raw value. With base hash
        // 0, no listeners, and the strings and callback all null, position 3 gives 3 × 31^3 =
        // 89373.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (postTitle != null ? postTitle.hashCode() : 0);
        result = 31 * result + (publishedOn != null ? publishedOn.hashCode() : 0);
        result = 31 * result + (postDetailCallBack != null ? postDetailCallBack.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels the getPosition value as postId, matching the setPostId setter that stores it.
        return "PostOwnershipInformationEpoxyViewModel_{postId=" + getPosition() + ", postTitle=" + postTitle + ", publishedOn=" + publishedOn
                + ", postDetailCallBack=" + postDetailCallBack + "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Inflates epoxy_post_ownership_information unless another layout is set.
        return R.layout.epoxy_post_ownership_information;
    }
}
