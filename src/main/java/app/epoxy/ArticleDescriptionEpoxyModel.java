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

/**
 * Uses layout epoxy_article_description. Equality covers description, the superclass state and
 * which listeners are present.
 */
@SuppressLint("NonConstantResourceId")
public class ArticleDescriptionEpoxyModel extends ArticleDescriptionModel
        implements y_2<ArticleDescriptionModel.ArticleDescriptionHolder>, ArticleDescriptionModelBuilder {
    private j0_2<ArticleDescriptionEpoxyModel, ArticleDescriptionModel.ArticleDescriptionHolder> boundListener;
    private l0_2<ArticleDescriptionEpoxyModel, ArticleDescriptionModel.ArticleDescriptionHolder> unboundListener;
    private n0_2<ArticleDescriptionEpoxyModel, ArticleDescriptionModel.ArticleDescriptionHolder> visibilityStateChangedListener;
    private m0_2<ArticleDescriptionEpoxyModel, ArticleDescriptionModel.ArticleDescriptionHolder> visibilityChangedListener;

    @Override
    public void v(ArticleDescriptionModel.ArticleDescriptionHolder holder, int position) {
        // Read into a local once, so the null check and the call use the same reference.
        j0_2<ArticleDescriptionEpoxyModel, ArticleDescriptionModel.ArticleDescriptionHolder> listener = this.boundListener;
        if (listener != null) {
            listener.a(this, holder, position);
        }
        // Runs after the bound listener, with the same position.
        n0("The model was changed during the bind call.", position);
    }

    @Override
    public void L(x_2 viewHolder, ArticleDescriptionModel.ArticleDescriptionHolder holder, int position) {
        n0("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Covariant override, so chained calls keep this type.
     */
    @Override
    public ArticleDescriptionEpoxyModel b0(long id) {
        super.b0(id);
        return this;
    }

    @Override
    public ArticleDescriptionEpoxyModel setIds(Number... ids) {
        super.d0(ids);
        return this;
    }

    @Override
    public void m0(ArticleDescriptionModel.ArticleDescriptionHolder holder) {
        // Superclass unbind runs first, and the unbound listener sees the holder afterwards.
        super.m0(holder);
        l0_2<ArticleDescriptionEpoxyModel, ArticleDescriptionModel.ArticleDescriptionHolder> listener = this.unboundListener;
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
        if (!(o instanceof ArticleDescriptionEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ArticleDescriptionEpoxyModel other = (ArticleDescriptionEpoxyModel) o;
        // Listeners are compared only by presence, so models with different listener instances can
        // still be equal.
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
        // Null-safe check; two null descriptions count as equal.
        if (description != null ? !description.equals(other.description) : other.description != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, matching the presence-only check in equals.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        // Example: super hash 7, no listeners and a null description give 7 × 31^5 = 200404057.
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ArticleDescriptionEpoxyViewModel_{description=" + description + "}" + super.toString();
    }

    @Override
    protected ArticleDescriptionModel.ArticleDescriptionHolder r0(ViewParent parent) {
        return new ArticleDescriptionModel.ArticleDescriptionHolder();
    }

    @Override
    public ArticleDescriptionEpoxyModel setDescription(String description) {
        // h0 runs before the field changes; every setter keeps this order.
        h0();
        this.description = description;
        return this;
    }

    @Override
    protected int U() {
        return R.layout.epoxy_article_description;
    }
}
