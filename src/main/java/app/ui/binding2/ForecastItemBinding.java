/*
 * Declares the data-binding base for the item_forecast layout. Public final fields hold its seven
 * views, and a protected field holds the ForecastItemState that a subclass binds into them. The
 * static inflate methods inflate R.layout.item_forecast through ViewDataBinding.inflateInternal
 * and cast the result, so the binding class created for that layout must extend this type.
 * setViewModel is left abstract so the subclass can mark its state dirty and request a rebind.
 * getViewModel only returns the stored field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bf1.R;
import com.google.android.material.card.MaterialCardView;

import forecast.ForecastItemState;

public abstract class ForecastItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout forecastLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView dayOfWeekText;
    @NonNull
    public final TextView tempText;
    @NonNull
    public final TextView hourOfDayText;
    // variables
    protected ForecastItemState viewModel;

    /**
     * Takes views that are already located, in exactly this parameter order, plus the number of
     * observable slots the subclass will use. The fields are final, so each view is fixed for the
     * binding's lifetime.
     */
    protected ForecastItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView
        , ImageView iconView
        , LinearLayout forecastLayout
        , RelativeLayout rootLayout
        , TextView dayOfWeekText
        , TextView tempText
        , TextView hourOfDayText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.forecastLayout = forecastLayout;
        this.rootLayout = rootLayout;
        this.dayOfWeekText = dayOfWeekText;
        this.tempText = tempText;
        this.hourOfDayText = hourOfDayText;
    }
    public abstract void setViewModel(@Nullable ForecastItemState viewModel);
    @Nullable
    public ForecastItemState getViewModel() {
        // Returns null until a subclass stores a view model, or after setViewModel is called with
        // null.
        return viewModel;
    }

    @NonNull
    public static ForecastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not use the
        // deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ForecastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // ForecastItemBinding.
        return (ForecastItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_forecast, root, attachToRoot, bindingComponent);
    }

}
