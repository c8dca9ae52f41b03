/*
 * Epoxy model that binds one description string to the article-description layout, adding bind
 * hooks, listener slots and state checks on top of ArticleDescriptionModel. The controller calls
 * addTo, then handlePreBind, the base bind and handlePostBind, and later unbind. Each bind step
 * checks that the model's state still matches what was added. Setters call onMutation before
 * writing, and equals and hashCode cover the description plus which listeners are present, so a
 * field change made after adding is detected.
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

@SuppressLint("NonConstantResourceId")
public class ArticleDescriptionEpoxyModel extends ArticleDescriptionModel
        implements GeneratedModel<ArticleDescriptionModel.ArticleDescriptionHolder>, ArticleDescriptionModelBuilder {
    /**
     * Each listener slot is optional; equals and hashCode use only whether it is set, not which
     * instance it holds.
     */
    private OnModelBoundListener<ArticleDescriptionEpoxyModel, ArticleDescriptionModel.ArticleDescriptionHolder> boundListener;
    private OnModelUnboundListener<ArticleDescriptionEpoxyModel, ArticleDescriptionModel.ArticleDescriptionHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ArticleDescriptionEpoxyModel, ArticleDescriptionModel.ArticleDescriptionHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ArticleDescriptionEpoxyModel, ArticleDescriptionModel.ArticleDescriptionHolder> visibilityChangedListener;

    @Override
    public void handlePostBind(ArticleDescriptionModel.ArticleDescriptionHolder holder, int position) {
        // The bound listener runs before the check, so a listener that changes the model makes the
        // check fail with the during-bind message.
        OnModelBoundListener<ArticleDescriptionEpoxyModel, ArticleDescriptionModel.ArticleDescriptionHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ArticleDescriptionModel.ArticleDescriptionHolder holder, int position) {
        // Runs before binding to catch a change made after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ArticleDescriptionEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ArticleDescriptionEpoxyModel setIds(Number... ids) {
        // Passes the numbers on as a composite id to the base id method and returns this model for
        // chaining.
        super.id(ids);
        return this;
    }

    @Override
    public void unbind(ArticleDescriptionModel.ArticleDescriptionHolder holder) {
        // Base unbind runs first, then the optional listener is notified with this model and the
        // holder.
        super.unbind(holder);
        OnModelUnboundListener<ArticleDescriptionEpoxyModel, ArticleDescriptionModel.ArticleDescriptionHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the base addTo, registers with debug validation so later changes to this model can
        // be detected.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ArticleDescriptionEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ArticleDescriptionEpoxyModel other = (ArticleDescriptionEpoxyModel) o;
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
        // Two null descriptions count as equal; otherwise String.equals decides.
        if (description != null ? !description.equals(other.description) : other.description != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 if set and 0 if not. For example, with base hash 7,
        // only boundListener set and a null description, the result is 7 × 31^5 + 31^4 =
        // 201327578.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ArticleDescriptionEpoxyViewModel_{description=" + description + "}" + super.toString();
    }

    @Override
    protected ArticleDescriptionModel.ArticleDescriptionHolder createNewHolder(ViewParent parent) {
        return new ArticleDescriptionModel.ArticleDescriptionHolder();
    }

    @Override
    public ArticleDescriptionEpoxyModel setDescription(String description) {
        // onMutation runs before the field changes; every setter keeps this order.
        onMutation();
        this.description = description;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Inflates the epoxy_article_description layout unless another layout is set on the model.
        return R.layout.epoxy_article_description;
    }
}
