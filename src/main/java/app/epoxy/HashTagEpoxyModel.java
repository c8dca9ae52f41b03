/*
 * Epoxy model that binds a HashTag and a PostDetailsListener callback to the hash-tag layout,
 * wrapping HashTagModel with optional bind listeners and change checks. The controller adds it
 * with addTo, then handlePreBind, bind and handlePostBind run, and unbind later notifies any
 * unbound listener. Both setters call onMutation before writing. equals and hashCode cover the
 * hash tag and callback values plus listener presence, which lets the bind-time checks notice a
 * change made after the model was added.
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
import com.bf1.data.datamodel.hashtag.HashTag;
import com.bf1.ui.postdetails.PostDetailsController;

@SuppressLint("NonConstantResourceId")
public class HashTagEpoxyModel extends HashTagModel implements GeneratedModel<HashTagModel.HashTagHolder> {
    /**
     * Optional listener slots; equals and hashCode look only at whether each one is set.
     */
    private OnModelBoundListener<HashTagEpoxyModel, HashTagModel.HashTagHolder> boundListener;
    private OnModelUnboundListener<HashTagEpoxyModel, HashTagModel.HashTagHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<HashTagEpoxyModel, HashTagModel.HashTagHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<HashTagEpoxyModel, HashTagModel.HashTagHolder> visibilityChangedListener;

    public HashTagEpoxyModel setCallBack(PostDetailsController.PostDetailsListener callBack) {
        // onMutation runs before the field changes, as in setHashTag.
        onMutation();
        this.callBack = callBack;
        return this;
    }

    @Override
    protected HashTagModel.HashTagHolder createNewHolder(ViewParent parent) {
        return new HashTagModel.HashTagHolder();
    }

    @Override
    public void handlePostBind(HashTagModel.HashTagHolder holder, int position) {
        // Listener first, then the check, so a listener that mutates the model fails with the
        // during-bind message.
        OnModelBoundListener<HashTagEpoxyModel, HashTagModel.HashTagHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, HashTagModel.HashTagHolder holder, int position) {
        // Catches changes made between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public HashTagEpoxyModel setHashTag(HashTag hashTag) {
        onMutation();
        this.hashTag = hashTag;
        return this;
    }

    @Override
    public HashTagEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public HashTagEpoxyModel setIds(Number... ids) {
        // Hands the numbers to the base id method as one composite id and returns this model for
        // chaining.
        super.id(ids);
        return this;
    }

    @Override
    public void unbind(HashTagModel.HashTagHolder holder) {
        // Base unbind runs before the optional unbound listener is called.
        super.unbind(holder);
        OnModelUnboundListener<HashTagEpoxyModel, HashTagModel.HashTagHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers with debug validation after the base addTo so later mutations can be reported.
        addWithDebugValidation(controller);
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
        // The callback is compared with its own equals, not just for presence as the listener
        // slots are, so two models holding different callback objects are unequal.
        if (callBack != null ? !callBack.equals(other.callBack) : other.callBack != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field: listeners add 1 or 0, and hashTag and callBack add their
        // own hash or 0 when null. With base hash 5 and everything else null, the result is 5 ×
        // 31^6 = 4437518405, which wraps in int arithmetic to 142551109.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (hashTag != null ? hashTag.hashCode() : 0);
        result = 31 * result + (callBack != null ? callBack.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HashTagEpoxyViewModel_{hashTag=" + hashTag + ", callBack=" + callBack + "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Inflates epoxy_hash_tag unless the model is given another layout.
        return R.layout.epoxy_hash_tag;
    }
}
