/*
 * Turns a WeatherUiState into the card's tint, visibility, icon and three texts. setUiState or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock, then reads the state's summary, its temperature range and its weather item
 * in turn, and writes all the views together. A missing link leaves only its own values at their
 * defaults, so any state can be bound, even null.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import app.ui.util.ColorStates;
import app.ui.util.TextViewUtils;
import com.bf1.weather.domain.model.WeatherItem;
import com.google.android.material.card.MaterialCardView;

import forecast.TemperatureRange;
import forecast.WeatherSummary;
import state.WeatherUiState;

/**
 * Data binding for one weather card. Views update from mUiState only while dirty flags are set.
 */
public class LayoutDashboardForecastBindingImpl extends LayoutDashboardForecastBinding {
  /**
   * There are no included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Indices 5 to 8 must match the positions cast in the private constructor. The 9 passed to mapBindings
   * covers indices 0 to 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.bf1.R.id.rootView, 5);
    sViewsWithIds.put(com.bf1.R.id.test, 6);
    sViewsWithIds.put(com.bf1.R.id.lnTemperature, 7);
    sViewsWithIds.put(com.bf1.R.id.textViewHumidityHeader, 8);
  }

  /**
   * All bits are set, so the first rebind runs every branch.
   */
  private long mDirtyFlags = -1L;

  public LayoutDashboardForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 9-slot array from the root: the bound views take slots 0 to 4, and
    // sViewsWithIds adds slots 5 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutDashboardForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order for the kept views: 0 card, 1 icon, 4 high text, 2 low text, 3 description; slots
    // 5 to 8 feed only the parameters the superclass does not keep.
    super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (ImageView) bindings[1], (LinearLayout) bindings[7], (RelativeLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[3]);
    // Clears the tag each view carried in the layout, now that each view is held in a field.
    this.cardView.setTag(null);
    this.weatherIcon.setTag(null);
    this.primaryTemperature.setTag(null);
    this.secondaryTemperature.setTag(null);
    this.description.setTag(null);
    // Links this binding to the root view.
    setRootTag(root);
    // Schedules the first bind, so the card is drawn even if setUiState is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so this forces a full rebind.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  /**
   * True from construction until a pass clears the flags, and true again after each setUiState.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind; only
    // setUiState and invalidateAll do.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id is refused with false.
    if (com.bf1.BR.uiState == variableId) {
      setUiState((WeatherUiState) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setUiState(@Nullable WeatherUiState uiState) {
    this.mUiState = uiState;
    synchronized(this) {
      // Bit 0x1 marks the state as changed. It is set under the same lock that executeBindings uses to read
      // and clear the flags.
      mDirtyFlags |= 1L;
    }
    // Notifies this binding's property listeners; requestRebind then schedules executeBindings
    // instead of running it now.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int dataColorInt = 0;
    boolean viewVisibilityBoolean = false;
    synchronized(this) {
      // The flags are read and cleared together under the lock, so a state set during a rebind
      // stays dirty for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String stringTemperatureLow = null;
    String dataIcon = null;
    String stringTemperatureHigh = null;
    String descriptionTextDescription = null;
    int viewVisibilityInt = 0;
    // The state is read into a local once, so a single pass works from one object throughout.
    WeatherUiState uiState = mUiState;
    WeatherSummary temperatureSummary = null;
    TemperatureRange temperatureRange = null;
    WeatherItem description = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null state leaves the defaults: a visible card, color 0, and null texts that
      // setTextIfChanged treats as empty.
      if (uiState != null) {
        // For example, a hidden state gives INVISIBLE below, while its summary's color and texts
        // are still bound.
        viewVisibilityBoolean = uiState.isHidden();
        temperatureSummary = uiState.getSummary();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (viewVisibilityBoolean) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      // INVISIBLE keeps the card's space in the layout, unlike GONE.
      viewVisibilityInt = ((viewVisibilityBoolean) ? (View.INVISIBLE) : (View.VISIBLE));

      // A summary with a null range still sets the color but leaves both temperature texts null.
      if (temperatureSummary != null) {
        dataColorInt = temperatureSummary.getColor();
        temperatureRange = temperatureSummary.getTemperatureRange();
        description = temperatureSummary.getWeatherItem();
      }

      if (temperatureRange != null) {
        stringTemperatureHigh = temperatureRange.getHigh();
        stringTemperatureLow = temperatureRange.getLow();
      }

      if (description != null) {
        descriptionTextDescription = description.getDescriptionText();
        dataIcon = description.getIcon();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Tints need API 21 or later; older devices keep the card's own background but still get the
      // visibility, icon and texts.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.cardView.setBackgroundTintList(ColorStates.fromColor(dataColorInt));
      }
      this.cardView.setVisibility(viewVisibilityInt);
      BindingAdapters.loadIcon(this.weatherIcon, dataIcon);
      TextViewUtils.setTextIfChanged(this.primaryTemperature, stringTemperatureHigh);
      TextViewUtils.setTextIfChanged(this.secondaryTemperature, stringTemperatureLow);
      TextViewUtils.setTextIfChanged(this.description, descriptionTextDescription);
    }
  }
}
