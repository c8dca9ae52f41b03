/*
 * Binds the ListItem held in a ListItemViewModel's item field to the icon, card and texts of one
 * hourly forecast row. setViewModel sets bit 0x2 in mDirtyFlags, a change of the observed item
 * field sets 0x1, and invalidateAll sets 0x4; each of them requests a rebind. executeBindings
 * takes and clears the bits under the lock. If any bit is set, it reads the item and pushes the
 * icon, tint, hour and temperature to the views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bf1.weather.domain.model.ListItem;
import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import app.ui.util.TextViewUtils;
import ui.forecast.ListItemViewModel;

public class HourOfDayItemBindingImpl extends HourOfDayItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public HourOfDayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 4-slot array. Index 0 holds the card, 1 the hour text, 2 the icon
        // and 3 the temperature text, as the constructor below reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HourOfDayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The tags that mapBindings used to find the views are cleared once the views are held in
        // fields.
        this.iconView.setTag(null);

        this.cardView.setTag(null);

        this.hourOfDayText.setTag(null);

        this.tempText.setTag(null);

        setRootTag(root);
        // Leaves 0x4 pending, so the first pass binds even with no view model, pushing null texts
        // and an hour colour of 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits. 0x4 alone still triggers the full pass, because
            // executeBindings checks mask 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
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
                    // Sets bit 0x1 so the next executeBindings re-reads the ListItem; returning
                    // true requests that rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is rejected with false, and the view model is left unchanged.
        if (com.bf1.BR.viewModel == variableId) {
            setViewModel((ListItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ListItemViewModel viewModel) {
        // Stored before the flag is raised, so the pass that follows sees the new view model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so bits set during the
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<com.bf1.weather.domain.model.ListItem> viewModelItem = null;
        com.bf1.weather.domain.model.ListItem viewModelItemGet = null;
        int viewModelItemHourColor = 0;
        String viewModelItemHourOfDayGetHourOfDay = null;
        ListItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelItemTempGetTempString = null;
        java.lang.String viewModelItemWeatherItemIcon = null;
        com.bf1.weather.domain.model.WeatherItem viewModelItemWeatherItem = null;
        com.bf1.weather.domain.model.Main viewModelItemMain = null;


        // Example: after setViewModel on a fresh binding the flags are 0x6, and 0x6 & 0x7 = 6, so
        // this block runs. Every value is recomputed, whichever bit was set.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelItem = viewModel.getItem();
                }
                // Points slot 0 at the current item field, so its changes call onFieldChange with
                // localFieldId 0.
                updateRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    viewModelItemGet = viewModelItem.get();
                }

                // A null view model, item field or ListItem leaves every value at null or 0.
                if (viewModelItemGet != null) {
                    // read viewModel.item.weatherItem
                    viewModelItemWeatherItem = viewModelItemGet.getWeatherItem();
                    // read viewModel.item.hourOfDay
                    viewModelItemHourOfDayGetHourOfDay = viewModelItemGet.getHourOfDay();
                    // read viewModel.item.main
                    viewModelItemMain = viewModelItemGet.getMain();
                    // read viewModel.item.hourColor
                    viewModelItemHourColor = viewModelItemGet.getHourColor();
                }

                if (viewModelItemWeatherItem != null) {
                    // read viewModel.item.weatherItem.icon
                    viewModelItemWeatherItemIcon = viewModelItemWeatherItem.getIcon();
                }
                if (viewModelItemMain != null) {
                    // read viewModel.item.main.tempString
                    viewModelItemTempGetTempString = viewModelItemMain.getTempString();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.loadImage(this.iconView, viewModelItemWeatherItemIcon);
            // The tint comes from the item's hour colour, which is 0 when no item is present.
            BindingAdapters.setTint(this.iconView, viewModelItemHourColor);
            TextViewUtils.setTextIfChanged(this.hourOfDayText, viewModelItemHourOfDayGetHourOfDay);
            TextViewUtils.setTextIfChanged(this.tempText, viewModelItemTempGetTempString);
        }
    }
}
