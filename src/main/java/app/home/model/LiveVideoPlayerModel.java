/*
 * An Epoxy model for a live video player entry, shown with the epoxy_live_video_player layout and
 * a LivePlayerModel.VideoHolder. Its setters store the host HomeFragment, a
 * CategoriesContoller.PostCallback and a VideoTrackingCallback, each after onMutation. setItemId
 * and setTitle instead feed the base Epoxy id, and id(long) is routed through setItemId. equals
 * and hashCode cover the three stored references and whether each listener is set, which is the
 * state that addTo and the bind hooks check for changes after the model is added.
 */
package app.home.model;

import android.annotation.SuppressLint;
import android.view.ViewParent;

import app.common.VideoTrackingCallback;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bf1.R;
import com.bf1.ui.emission.categories.CategoriesContoller;
import com.bf1.ui.home.HomeFragment;

@SuppressLint("NonConstantResourceId")
public class LiveVideoPlayerModel extends LivePlayerModel
    implements GeneratedModel<LivePlayerModel.VideoHolder>, LiveVideoPlayerModelBuilder {
  /**
   * The listeners are invoked only from handlePostBind and unbind, and only when they are
   * non-null. equals and hashCode compare whether each one is set.
   */
  private OnModelBoundListener<LiveVideoPlayerModel, LivePlayerModel.VideoHolder> onBoundListener;

  private OnModelUnboundListener<LiveVideoPlayerModel, LivePlayerModel.VideoHolder> onUnboundListener;

  private OnModelVisibilityStateChangedListener<LiveVideoPlayerModel, LivePlayerModel.VideoHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<LiveVideoPlayerModel, LivePlayerModel.VideoHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state after the model is added, which handlePreBind and handlePostBind later
    // validate against.
    addWithDebugValidation(controller);
  }

  @Override
  public LiveVideoPlayerModel setFragment(HomeFragment fragment) {
    // Every setter that writes a field calls onMutation first, so Epoxy can flag changes to a
    // model that is already added.
    this.onMutation();
    this.fragment = fragment;
    return this;
  }

  @Override
  protected VideoHolder createNewHolder(ViewParent parent) {
    return new VideoHolder();
  }

  @Override
  public void handlePostBind(VideoHolder object, int position) {
    // The listener runs before validation, so a change it makes during the bind is reported for
    // this position.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModel,
      VideoHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LiveVideoPlayerModel setItemId(long itemId) {
    // This must call super.id and not id, because id(long) below calls setItemId, and calling id
    // here would recurse without end.
    super.id(itemId);
    return this;
  }

  @Override
  public LiveVideoPlayerModel setTitle(CharSequence title) {
    // The title is stored nowhere in this class. It goes to the base id(CharSequence), where Epoxy
    // hashes the text into the model id. Because of this, entries with the same title get the same
    // id, and calling setTitle after setItemId replaces the numeric id.
    super.id(title);
    return this;
  }

  @Override
  public LiveVideoPlayerModel setPlayVideoEvent(VideoTrackingCallback playVideoEvent) {
    this.onMutation();
    this.playVideoEvent = playVideoEvent;
    return this;
  }

  @Override
  public LiveVideoPlayerModel setPostCallbacks(CategoriesContoller.PostCallback postCallBacks) {
    this.onMutation();
    this.postCallBacks = postCallBacks;
    return this;
  }

  @Override
  public void unbind(VideoHolder object) {
    // The base unbind runs first, and the listener is notified afterwards.
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
  }

  // Routes the base id(long) through the builder setter.
  @Override
  public EpoxyModel id(long id) {
    return setItemId(id);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LiveVideoPlayerModel)) return false;
    if (!super.equals(o)) return false;
    LiveVideoPlayerModel that = (LiveVideoPlayerModel) o;
    // Listeners are compared only by whether they are null, so two models with different non-null
    // bound listeners still match here.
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
    // The fragment, post callbacks and play event are compared with their own equals methods, and
    // a null matches only a null.
    if (fragment != null ? !fragment.equals(that.fragment) : that.fragment != null) {
      return false;
    }
    if (postCallBacks != null ? !postCallBacks.equals(that.postCallBacks) : that.postCallBacks != null) {
      return false;
    }
    if (playVideoEvent != null ? !playVideoEvent.equals(that.playVideoEvent) : that.playVideoEvent != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0 before the next multiply by 31. Example: with equal
    // super.hashCode() and all other fields null, setting only onBoundListener changes the result
    // by 31^6, since six more multiplications follow that step.
    _result = 31 * _result + (onBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (fragment != null ? fragment.hashCode() : 0);
    _result = 31 * _result + (postCallBacks != null ? postCallBacks.hashCode() : 0);
    _result = 31 * _result + (playVideoEvent != null ? playVideoEvent.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints the three stored references under the label LiveVideoPlayerEpoxyViewModel_, followed
    // by the base model's text. The id taken from setItemId or setTitle appears only in that base
    // text.
    return "LiveVideoPlayerEpoxyViewModel_{" +
        "fragment=" + fragment +
        ", postCallBacks=" + postCallBacks +
        ", playVideoEvent=" + playVideoEvent +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_live_video_player;
  }
}
