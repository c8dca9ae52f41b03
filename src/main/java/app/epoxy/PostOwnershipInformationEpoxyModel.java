package app.epoxy;

import android.annotation.SuppressLint;
import android.view.ViewParent;

import com.airbnb.epoxy.j0_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.m0_2;
import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.x_2;
import com.airbnb.epoxy.y_2;
import com.bf1.R;
import com.bf1.ui.postdetails.PostDetailsController;

/**
 * Uses layout epoxy_post_ownership_information. Equality covers postId, postTitle, publishedOn,
 * postDetailCallBack, the superclass state and which listeners are present.
 */
@SuppressLint("NonConstantResourceId")
public class PostOwnershipInformationEpoxyModel extends PublishedOnModel
        implements y_2<PublishedOnModel.PublishedOnHolder>, PostOwnershipModelBuilder {
    private j0_2<PostOwnershipInformationEpoxyModel, PublishedOnModel.PublishedOnHolder> boundListener;
    private l0_2<PostOwnershipInformationEpoxyModel, PublishedOnModel.PublishedOnHolder> unboundListener;
    private n0_2<PostOwnershipInformationEpoxyModel, PublishedOnModel.PublishedOnHolder> visibilityStateChangedListener;
    private m0_2<PostOwnershipInformationEpoxyModel, PublishedOnModel.PublishedOnHolder> visibilityChangedListener;

    @Override
    protected PublishedOnModel.PublishedOnHolder r0(ViewParent parent) {
        return new PublishedOnModel.PublishedOnHolder();
    }

    @Override
    public void v(PublishedOnModel.PublishedOnHolder holder, int position) {
        // Read into a local once, so the null check and the call use the same reference.
        j0_2<PostOwnershipInformationEpoxyModel, PublishedOnModel.PublishedOnHolder> listener = this.boundListener;
        if (listener != null) {
            listener.a(this, holder, position);
        }
        n0("The model was changed during the bind call.", position);
    }

    @Override
    public void L(x_2 viewHolder, PublishedOnModel.PublishedOnHolder holder, int position) {
        n0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public PostOwnershipInformationEpoxyModel b0(long id) {
        super.b0(id);
        return this;
    }

    @Override
    public PostOwnershipInformationEpoxyModel setIds(Number... ids) {
        super.d0(ids);
        return this;
    }

    @Override
    public PostOwnershipInformationEpoxyModel setCallBack(PostDetailsController.PostDetailsListener callBack) {
        // h0 runs before the field changes; every setter here keeps this order.
        h0();
        this.postDetailCallBack = callBack;
        return this;
    }

    @Override
    public PostOwnershipInformationEpoxyModel setPostId(int position) {
        h0();
        // The value goes through updatePostId rather than a field, and equals reads it back with
        // getPostId.
        super.updatePostId(position);
        return this;
    }

    @Override
    public PostOwnershipInformationEpoxyModel setPostTitle(String postTitle) {
        h0();
        this.postTitle = postTitle;
        return this;
    }

    @Override
    public PostOwnershipInformationEpoxyModel setPublishedOn(String publishedOn) {
        h0();
        this.publishedOn = publishedOn;
        return this;
    }

    @Override
    public void m0(PublishedOnModel.PublishedOnHolder holder) {
        // Superclass unbind runs first, and the unbound listener sees the holder afterwards.
        super.m0(holder);
        l0_2<PostOwnershipInformationEpoxyModel, PublishedOnModel.PublishedOnHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.a(this, holder);
        }
    }

    @Override
    public void O(q_2 controller) {
        super.O(controller);
        P(controller);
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
        // Listeners are compared only by presence; the data fields and postDetailCallBack are
        // compared by value.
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
        // Compares ints directly, so 0 matches 0.
        if (getPostId() != other.getPostId()) {
            return false;
        }
        if (postTitle != null ? !postTitle.equals(other.postTitle) : other.postTitle != null) {
            return false;
        }
        if (publishedOn != null ? !publishedOn.equals(other.publishedOn) : other.publishedOn != null) {
            return false;
        }
        if (postDetailCallBack != null ? !postDetailCallBack.equals(other.postDetailCallBack) : other.postDetailCallBack != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        // postId is added as is. Example: super hash 0, no listeners, postId 5 and other fields
        // null give 5 × 31^3 = 148955.
        result = 31 * result + getPostId();
        result = 31 * result + (postTitle != null ? postTitle.hashCode() : 0);
        result = 31 * result + (publishedOn != null ? publishedOn.hashCode() : 0);
        // postDetailCallBack contributes its own hashCode, consistent with its equals check.
        result = 31 * result + (postDetailCallBack != null ? postDetailCallBack.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PostOwnershipInformationEpoxyViewModel_{postId=" + getPostId() + ", postTitle=" + postTitle + ", publishedOn=" + publishedOn
                + ", postDetailCallBack=" + postDetailCallBack + "}" + super.toString();
    }

    @Override
    protected int U() {
        return R.layout.epoxy_post_ownership_information;
    }
}
