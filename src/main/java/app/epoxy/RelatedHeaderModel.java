/*
 * An Epoxy model for a single heading line, built on TextModel and its TextHolder and inflated
 * from epoxy_related_header. Setters call onMutation before writing, which lets Epoxy catch a
 * change made after the model was added. equals and hashCode add the text to TextModel's own, so
 * the controller rebinds the row only when the text changes.
 */
package app.epoxy;

import android.annotation.SuppressLint;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.bf1.R;

/**
 * The "read also" heading above a post's related posts; title and text both set the shown text.
 */
@SuppressLint("NonConstantResourceId")
public class RelatedHeaderModel extends TextModel
        implements GeneratedModel<TextModel.TextHolder>, SimpleModelBuilder {

    @Override
    protected TextModel.TextHolder createNewHolder(ViewParent parent) {
        return new TextModel.TextHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TextModel.TextHolder object, int position) {
        // Runs before binding, and handlePostBind runs after it. With debug validation on, Epoxy
        // throws with the given message if the model's state changed since it was added at this
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TextModel.TextHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The base class adds the model first; addWithDebugValidation then records its state for the
     * bind checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public RelatedHeaderModel setIds(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RelatedHeaderModel setText(String text) {
        onMutation();
        this.textValue = text;
        return this;
    }

    public RelatedHeaderModel setTitle(String title) {
        return setText(title);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelatedHeaderModel) || !super.equals(o)) return false;
        RelatedHeaderModel that = (RelatedHeaderModel) o;
        return textValue != null ? textValue.equals(that.textValue) : that.textValue == null;
    }

    @Override
    public int hashCode() {
        // The hash is 31 × the base hash plus the text's hash, with 0 for null text, so equal
        // models hash alike.
        return 31 * super.hashCode() + (textValue != null ? textValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RelatedHeaderModel_{text=" + textValue + "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_related_header;
    }
}
