/*
 * Binds one forecast entry from a ForecastItemState into the item_forecast views. Changes arrive
 * three ways: setViewModel sets bit 0x2 in mDirtyFlags, a change to the observed items field sets
 * 0x1 through onFieldChange, and invalidateAll sets 0x4. Each path requests a rebind.
 * executeBindings then takes and clears the flags under the lock, reads the ListItem and its
 * nested parts, and pushes colour, transition names, icon and texts to the views. All these steps
 * share mDirtyFlags, which is guarded by synchronized(this).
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bf1.R;
import com.bf1.weather.domain.model.ListItem;
import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import app.ui.util.ColorStates;
import app.ui.util.TextViewUtils;
import forecast.ForecastItemState;

public class ForecastItemBindingImpl extends ForecastItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView tempMinView;
    @NonNull
    private final TextView tempMaxView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public ForecastItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array with the layout's views, and the private constructor
        // then reads indices 0 to 8 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ForecastItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observable slot 0 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // mapBindings found these views by their tags; once the views are held in fields, the tags
        // are cleared.
        this.cardView.setTag(null);

        this.iconView.setTag(null);

        this.forecastLayout.setTag(null);

        this.tempMinView = (TextView) bindings[7];
        this.tempMinView.setTag(null);

        this.tempMaxView = (TextView) bindings[8];
        this.tempMaxView.setTag(null);

        this.rootLayout.setTag(null);

        this.dayOfWeekText.setTag(null);

        this.tempText.setTag(null);

        this.hourOfDayText.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks a full rebind as pending, so the first executeBindings pushes values even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any of the bits 0x1, 0x2 or 0x4 is set, that is, from any change
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4 alone is enough, because executeBindings rebinds
            // everything when any bit under mask 0x7 is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only slot 0, the items field registered in executeBindings, is handled; any other slot
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ObservableField<com.bf1.weather.domain.model.ListItem>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ObservableField<ListItem> viewModelItem, int fieldId) {
        // BR._all stands for any property of the observed item
        if (fieldId == com.bf1.BR._all) {
            synchronized(this) {
                    // Example: with no pending work the flags go from 0 to 0x1, so
                    // hasPendingBindings turns true and the next pass rebinds.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false, so the caller knows
        // the variable was not set here.
        if (com.bf1.BR.viewModel == variableId) {
            setViewModel((ForecastItemState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ForecastItemState viewModel) {
        // The field is assigned before the flag is set, so a rebind triggered afterwards reads the
        // new value.
        this.viewModel = viewModel;
        synchronized(this) {
            // Example: right after construction the flags are 0x4. This OR makes them 0x6, and 0x6
            // & 0x7 is non-zero in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock means a change made while this pass runs
            // sets fresh bits and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemTempMinGetTempMinString = null;
        com.bf1.weather.domain.model.WeatherItem viewModelItemWeatherItem = null;
        java.lang.String androidxDatabindingViewDataBindingSDK21TempTextR2String = null;
        java.lang.String viewModelItemHourOfDayGetHourOfDay = null;
        ObservableField<com.bf1.weather.domain.model.ListItem> viewModelItems = null;
        java.lang.String viewModelItemDayGetDay = null;
        java.lang.String viewModelItemTempGetTempString = null;
        com.bf1.weather.domain.model.Main viewModelItemMain = null;
        // Reads the view model once into a local, so the whole pass works on one value even if
        // setViewModel runs meanwhile.
        ForecastItemState viewModel = this.viewModel;
        java.lang.String androidxDatabindingViewDataBindingSDK21CardViewR2String = null;
        java.lang.String androidxDatabindingViewDataBindingSDK21ForecastLayoutR2String = null;
        int viewModelItemColor = 0;
        java.lang.String androidxDatabindingViewDataBindingSDK21DayOfWeekTextR2String = null;
        com.bf1.weather.domain.model.ListItem viewModelItem = null;
        java.lang.String viewModelItemTempMaxGetTempMaxString = null;
        java.lang.String androidxDatabindingViewDataBindingSDK21IconViewR2String = null;
        java.lang.String viewModelItemWeatherItemIcon = null;


        // Mask 0x7 covers all three flag bits, so any change, whatever its source, recomputes
        // every value below.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                }
                // Points slot 0 at the items field of the current view model, so changes to that
                // field come back through onFieldChange with slot 0.
                updateRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    viewModelItem = viewModelItems.get();
                }

                // If the view model, its items field or the held ListItem is null, these values
                // keep their defaults of null and 0 and are still pushed to the views below.
                if (viewModelItem != null) {
                    // read viewModel.items.color
                    viewModelItemColor = viewModelItem.getColor();
                    // read viewModel.items.day
                    viewModelItemDayGetDay = viewModelItem.getDay();
                    // read viewModel.items.weatherItem
                    viewModelItemWeatherItem = viewModelItem.getWeatherItem();
                    // read viewModel.items.hourOfDay
                    viewModelItemHourOfDayGetHourOfDay = viewModelItem.getHourOfDay();
                    // read viewModel.items.main
                    viewModelItemMain = viewModelItem.getMain();
                }

                // read String.format(@string/dayOfWeek, viewModel.items.day)
                androidxDatabindingViewDataBindingSDK21DayOfWeekTextR2String = String.format(dayOfWeekText.getResources().getString(R.string.dayOfWeek), viewModelItemDayGetDay);
                // read String.format(@string/temp, viewModel.items.day)
                androidxDatabindingViewDataBindingSDK21TempTextR2String = String.format(tempText.getResources().getString(R.string.temp), viewModelItemDayGetDay);
                // read String.format(@string/cardView, viewModel.items.day)
                androidxDatabindingViewDataBindingSDK21CardViewR2String = String.format(cardView.getResources().getString(R.string.cardView), viewModelItemDayGetDay);
                // read String.format(@string/tempMaxMin, viewModel.items.day)
                androidxDatabindingViewDataBindingSDK21ForecastLayoutR2String = String.format(forecastLayout.getResources().getString(R.string.tempMaxMin), viewModelItemDayGetDay);
                // read String.format(@string/forecastIcon, viewModel.items.day)
                androidxDatabindingViewDataBindingSDK21IconViewR2String = String.format(iconView.getResources().getString(R.string.forecastIcon), viewModelItemDayGetDay);

                // The icon and the three temperature strings are read only when their parent
                // objects exist; otherwise they stay null.
                if (viewModelItemWeatherItem != null) {
                    // read viewModel.items.weatherItem.icon
                    viewModelItemWeatherItemIcon = viewModelItemWeatherItem.getIcon();
                }
                if (viewModelItemMain != null) {
                    // read viewModel.items.main.tempMaxString
                    viewModelItemTempMaxGetTempMaxString = viewModelItemMain.getTempMaxString();
                    // read viewModel.items.main.tempMinString
                    viewModelItemTempMinGetTempMinString = viewModelItemMain.getTempMinString();
                    // read viewModel.items.main.tempString
                    viewModelItemTempGetTempString = viewModelItemMain.getTempString();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Background tint and transition names are applied only on API 21 or later. On older
            // builds that step is skipped, while the icon and texts are still set.
            if (getBuildSdkInt() >= 21) {
                // When no ListItem is present, a colour of 0 is passed on unchanged.
                cardView.setBackgroundTintList(ColorStates.fromColor(viewModelItemColor));
                cardView.setTransitionName(androidxDatabindingViewDataBindingSDK21CardViewR2String);
                iconView.setTransitionName(androidxDatabindingViewDataBindingSDK21IconViewR2String);
                forecastLayout.setTransitionName(androidxDatabindingViewDataBindingSDK21ForecastLayoutR2String);
                dayOfWeekText.setTransitionName(androidxDatabindingViewDataBindingSDK21DayOfWeekTextR2String);
                tempText.setTransitionName(androidxDatabindingViewDataBindingSDK21TempTextR2String);
            }
            // The icon string may be null here when the item or its weatherItem is missing, and it
            // is passed to BindingAdapters.loadImage as is.
            BindingAdapters.loadImage(this.iconView, viewModelItemWeatherItemIcon);
            // tempMinView and tempMaxView are held only in this class, not among the base
            // binding's public fields.
            TextViewUtils.setTextIfChanged(this.tempMinView, viewModelItemTempMinGetTempMinString);
            TextViewUtils.setTextIfChanged(this.tempMaxView, viewModelItemTempMaxGetTempMaxString);
            TextViewUtils.setTextIfChanged(this.dayOfWeekText, viewModelItemDayGetDay);
            TextViewUtils.setTextIfChanged(this.tempText, viewModelItemTempGetTempString);
            TextViewUtils.setTextIfChanged(this.hourOfDayText, viewModelItemHourOfDayGetHourOfDay);
        }
    }
}
