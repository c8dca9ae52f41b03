/*
 * Declares the data-binding base for the item_weather_hour_of_day layout. It exposes the icon,
 * card and two text views as final fields and holds the ListItemViewModel that a subclass binds.
 * The inflate methods inflate that layout through ViewDataBinding.inflateInternal and cast the
 * result to this type. setViewModel is left to the subclass, which must store the value in
 * viewModel for getViewModel to return it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bf1.R;
import com.google.android.material.card.MaterialCardView;

import ui.forecast.ListItemViewModel;

public abstract class HourOfDayItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView hourOfDayText;
    @NonNull
    public final TextView tempText;
    // variables
    protected ListItemViewModel viewModel;

    /**
     * Views arrive in the order icon, card, hour text, temperature text, and a subclass must pass
     * them in that order.
     */
    protected HourOfDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , MaterialCardView cardView
        , TextView hourOfDayText
        , TextView tempText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.cardView = cardView;
        this.hourOfDayText = hourOfDayText;
        this.tempText = tempText;
    }
    public abstract void setViewModel(@Nullable ListItemViewModel viewModel);
    @Nullable
    public ListItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static HourOfDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HourOfDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the binding created for this layout does not
        // extend this type.
        return (HourOfDayItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_hour_of_day, root, attachToRoot, bindingComponent);
    }

}
