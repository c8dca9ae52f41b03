/*
 * Abstract data-binding base for the fragment_weather_detail layout. It exposes the card, floating
 * button, image, list, containers and the title and subtitle texts, and it declares a
 * ForecastDetailViewModel binding variable. inflate delegates to the data-binding runtime, which
 * constructs the concrete generated subclass. That subclass passes the resolved views into the
 * protected constructor and implements setViewModel.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bf1.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import weatherdetail.ForecastDetailViewModel;

/**
 * Data-binding base class for R.layout.fragment_weather_detail. The constructor arguments
 * cardViewHourOfDayContainer, coordinatorLayout and nestedScrollView are not kept in any field.
 */
public abstract class WeatherDetailFragmentBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public final FloatingActionButton floatingButton;

    public final ImageView imageView;

    public final LinearLayout linearLayout;

    public final RecyclerView recyclerView;

    public final RelativeLayout relativeLayout;

    public final TextView titleText;

    /**
     * The binding variable is read by the concrete subclass when it runs bindings. Being
     * protected, it is written only through setViewModel or subclass code.
     */
    @Bindable
    protected ForecastDetailViewModel viewModel;

    public final TextView subtitleText;

    /**
     * Fields and arguments are matched by position, not name. Reordering arguments silently swaps
     * views of the same type.
     */
    protected WeatherDetailFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView cardView, MaterialCardView cardViewHourOfDayContainer, CoordinatorLayout coordinatorLayout,
            FloatingActionButton floatingButton, ImageView imageView, LinearLayout linearLayout,
            RecyclerView recyclerView, RelativeLayout relativeLayout,
            NestedScrollView nestedScrollView, TextView titleText, TextView subtitleText) {
        // localFieldCount tells ViewDataBinding how many observable slots to allocate for the
        // subclass.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.floatingButton = floatingButton;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Declared here and implemented by the generated subclass.
     */
    public abstract void setViewModel(ForecastDetailViewModel viewModel);

    /**
     * root here is the parent for layout params, not the binding's root view. attachToRoot decides
     * whether the inflated view is added to it.
     */
    public static WeatherDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeatherDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // inflateInternal builds the binding registered for this layout and handles the attach
        // itself. The cast requires that binding to extend this class.
        return (WeatherDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_detail,
                root, attachToRoot, bindingComponent);
    }
}
