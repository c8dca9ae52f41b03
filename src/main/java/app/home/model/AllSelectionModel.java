/*
 * An Epoxy model that shows one category entry with the epoxy_all_selection layout and a
 * CategoryHolder. Its chained setters store a category id, a name and a
 * HomeController.CategoryListener, and each calls onMutation before it writes. The id is kept in
 * the base class's position slot. equals and hashCode fold these values, plus whether each
 * listener is set, into the state that Epoxy diffs and that addTo, handlePreBind and
 * handlePostBind check for changes after the model is added.
 */
package app.home.model;

import android.annotation.SuppressLint;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bf1.R;
import com.bf1.ui.home.HomeController;

@SuppressLint("NonConstantResourceId")
public class AllSelectionModel extends CategoryModel
    implements GeneratedModel<CategoryModel.CategoryHolder>, AllSelectionModelBuilder {
  /**
   * Each listener field is read only here. The bind and unbind hooks call a listener only when it
   * is non-null, and equals and hashCode look only at whether it is set, not at which instance it
   * is.
   */
  private OnModelBoundListener<AllSelectionModel, CategoryHolder> onBoundListener;

  private OnModelUnboundListener<AllSelectionModel, CategoryHolder> onUnboundListener;

  /**
   * The two visibility listeners take part only in equality and hashing, and only by whether each
   * one is set.
   */
  private OnModelVisibilityStateChangedListener<AllSelectionModel, CategoryHolder>
      onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<AllSelectionModel, CategoryHolder>
      onVisibilityChangedListener;

  @Override
  public AllSelectionModel setCategoryId(int categoryId) {
    // Runs before the write so that Epoxy's mutation check sees the change before the model's
    // state is altered.
    this.onMutation();
    // The category id is stored through the base class's setPosition. getPosition reads it back in
    // equals, hashCode and toString, where it is printed as categoryId.
    super.setPosition(categoryId);
    return this;
  }

  @Override
  public AllSelectionModel setCategoryName(String categoryName) {
    this.onMutation();
    this.categoryName = categoryName;
    return this;
  }

  @Override
  protected CategoryHolder createNewHolder(ViewParent parent) {
    return new CategoryHolder();
  }

  @Override
  public void handlePostBind(CategoryHolder object, int position) {
    // The bound listener runs before validation, so any change it makes to the model is caught by
    // the check that follows.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModel,
      CategoryHolder object, int position) {
    // This check uses the state recorded by addWithDebugValidation in addTo, so addTo must have
    // run before any bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AllSelectionModel setHomeControllerCallbacks(
      HomeController.CategoryListener homeControllerCallBacks) {
    this.onMutation();
    this.homeControllerCallBacks = homeControllerCallBacks;
    return this;
  }

  @Override
  public AllSelectionModel id(long id) {
    // Both id overloads hand off to the base id methods and return this, which keeps the chained
    // return type AllSelectionModel.
    super.id(id);
    return this;
  }

  @Override
  public AllSelectionModel setIds(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void unbind(CategoryHolder object) {
    // The base unbind runs first, so the listener sees a holder that is already released.
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state right after it joins the controller. The pre-bind and post-bind
    // checks later compare against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AllSelectionModel)) return false;
    if (!super.equals(o)) return false;
    AllSelectionModel that = (AllSelectionModel) o;
    // Listeners match when both are null or both are non-null, even if the two instances differ.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if (categoryName != null ? !categoryName.equals(that.categoryName) : that.categoryName != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (homeControllerCallBacks != null ? !homeControllerCallBacks.equals(that.homeControllerCallBacks) : that.homeControllerCallBacks != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Example: if super.hashCode() is the same for both models and everything else is null or
    // unset, then categoryIds 3 and 4 give results that differ by exactly 31. Step six adds the
    // position, and step seven multiplies by 31 and adds 0.
    _result = 31 * _result + (onBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (categoryName != null ? categoryName.hashCode() : 0);
    _result = 31 * _result + getPosition();
    _result = 31 * _result + (homeControllerCallBacks != null ? homeControllerCallBacks.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The label printed here is AllSelectionEpoxyViewModel_, not the class name, followed by the
    // base model's own text.
    return "AllSelectionEpoxyViewModel_{" +
        "categoryName=" + categoryName +
        ", categoryId=" + getPosition() +
        ", homeControllerCallBacks=" + homeControllerCallBacks +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_all_selection;
  }
}
