/*
 * Declares the data-binding base for the dashboard layout: it exposes the included forecast
 * binding, the progress bar, the forecast recycler and the container, holds the current view
 * state, and leaves setViewState to the concrete subclass. Both inflate overloads go through
 * ViewDataBinding.inflateInternal, which inflates fragment_dashboard and returns the binding
 * created for it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bf1.R;

import dashboard.DashboardViewState;

public abstract class DashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDashboardForecastBinding forecast;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerForecast;

  @NonNull
  public final RelativeLayout dashboardContainer;

  /**
   * Last state passed to setViewState; may be null, since the setter accepts null.
   */
  protected DashboardViewState mViewState;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks; the scroll view
   * and header text are accepted here but not kept in fields.
   */
  protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDashboardForecastBinding forecast, ProgressBar progressBar,
      RecyclerView recyclerForecast, RelativeLayout dashboardContainer, NestedScrollView scrollView,
      TextView textViewForecastHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forecast = forecast;
    this.progressBar = progressBar;
    this.recyclerForecast = recyclerForecast;
    this.dashboardContainer = dashboardContainer;
  }

  /**
   * Implementations store the state and schedule a rebind rather than updating views immediately.
   */
  public abstract void setViewState(@Nullable DashboardViewState viewState);

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal, so no separate addView step is done here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard, root,
        attachToRoot, component);
  }
}
