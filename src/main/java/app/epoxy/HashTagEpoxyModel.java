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
import com.bf1.data.datamodel.hashtag.HashTag;
import com.bf1.ui.postdetails.PostDetailsController;

/**
 * Uses layout epoxy_hash_tag. Equality covers hashTag, callBack, the superclass state and which
 * listeners are present.
 */
@SuppressLint("NonConstantResourceId")
public class HashTagEpoxyModel extends HashTagModel implements y_2<HashTagModel.HashTagHolder> {
    private j0_2<HashTagEpoxyModel, HashTagModel.HashTagHolder> boundListener;
    private l0_2<HashTagEpoxyModel, HashTagModel.HashTagHolder> unboundListener;
    private n0_2<HashTagEpoxyModel, HashTagModel.HashTagHolder> visibilityStateChangedListener;
    private m0_2<HashTagEpoxyModel, HashTagModel.HashTagHolder> visibilityChangedListener;

    public HashTagEpoxyModel setCallBack(PostDetailsController.PostDetailsListener callBack) {
        // h0 runs before the field changes, as in setHashTag.
        h0();
        this.callBack = callBack;
        return this;
    }

    @Override
    protected HashTagModel.HashTagHolder r0(ViewParent parent) {
        return new HashTagModel.HashTagHolder();
    }

    @Override
    public void v(HashTagModel.HashTagHolder holder, int position) {
        // Read into a local once, so the null check and the call use the same reference.
        j0_2<HashTagEpoxyModel, HashTagModel.HashTagHolder> listener = this.boundListener;
        if (listener != null) {
            listener.a(this, holder, position);
        }
        n0("The model was changed during the bind call.", position);
    }

    @Override
    public void L(x_2 viewHolder, HashTagModel.HashTagHolder holder, int position) {
        n0("The model was changed between being added to the controller and being bound.", position);
    }

    public HashTagEpoxyModel setHashTag(HashTag hashTag) {
        h0();
        this.hashTag = hashTag;
        return this;
    }

    @Override
    public HashTagEpoxyModel b0(long id) {
        super.b0(id);
        return this;
    }

    public HashTagEpoxyModel setIds(Number... ids) {
        super.d0(ids);
        return this;
    }

    @Override
    public void m0(HashTagModel.HashTagHolder holder) {
        // Superclass unbind runs first, and the unbound listener sees the holder afterwards.
        super.m0(holder);
        l0_2<HashTagEpoxyModel, HashTagModel.HashTagHolder> listener = this.unboundListener;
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
        if (!(o instanceof HashTagEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HashTagEpoxyModel other = (HashTagEpoxyModel) o;
        // Listeners are compared only by presence. callBack, by contrast, is compared with equals
        // below.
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
        if (hashTag != null ? !hashTag.equals(other.hashTag) : other.hashTag != null) {
            return false;
        }
        // A different callBack instance makes the models unequal, unless its equals says
        // otherwise.
        if (callBack != null ? !callBack.equals(other.callBack) : other.callBack != null) {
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
        result = 31 * result + (hashTag != null ? hashTag.hashCode() : 0);
        // callBack contributes its own hashCode, consistent with its equals check.
        result = 31 * result + (callBack != null ? callBack.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HashTagEpoxyViewModel_{hashTag=" + hashTag + ", callBack=" + callBack + "}" + super.toString();
    }

    @Override
    protected int U() {
        return R.layout.epoxy_hash_tag;
    }
}
