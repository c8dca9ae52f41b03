/*
 * Abstract binding for a weather card. The subclass maps the layout's views and passes them to
 * this constructor, which keeps only the five views the bindings write to. setUiState stores the
 * state that the subclass rebinds from.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import state.WeatherUiState;

/**
 * Base for the weather card binding. It holds the five views the item updates and the last state
 * set on it.
 */
public abstract class LayoutDashboardForecastBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView primaryTemperature;

  @NonNull
  public final TextView secondaryTemperature;

  @NonNull
  public final TextView description;

  /**
   * Read on every rebind. A null state makes LayoutDashboardForecastBindingImpl show the card with color 0 and
   * empty texts.
   */
  protected WeatherUiState mUiState;

  /**
   * lnTemperature, rootView, test and textViewHumidityHeader are accepted but not kept, yet
   * callers must still pass every view in exactly this order.
   */
  protected LayoutDashboardForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView weatherIcon, LinearLayout lnTemperature,
      RelativeLayout rootView, TextView test, TextView primaryTemperature,
      TextView textViewHumidityHeader, TextView secondaryTemperature, TextView description) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.weatherIcon = weatherIcon;
    this.primaryTemperature = primaryTemperature;
    this.secondaryTemperature = secondaryTemperature;
    this.description = description;
  }

  /**
   * Null is allowed and is bound as empty content.
   */
  public abstract void setUiState(@Nullable WeatherUiState uiState);
}
