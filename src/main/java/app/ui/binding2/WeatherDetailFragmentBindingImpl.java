/*
 * Updates the forecast detail screen whenever its view model is set or the view model's selected
 * item changes. setViewModel and field notifications set dirty bits and request a rebind.
 * executeBindings then takes the bits and registers the selected-item field at slot 0 again. It
 * reads the item's color, weather item, day and temperatures, then writes the card tint, the
 * transition names, the icon and four texts. The constructor's invalidateAll ensures one full pass
 * before any variable is set.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bf1.R;
import com.bf1.weather.domain.model.ListItem;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapters.BindingAdapters;
import app.ui.util.ColorStates;
import app.ui.util.TextViewUtils;
import weatherdetail.ForecastDetailViewModel;

/**
 * Binds the selected forecast item of ForecastDetailViewModel onto the detail layout. Only one
 * observable field is watched: the selected item, registered at slot 0.
 */
public class WeatherDetailFragmentBindingImpl extends WeatherDetailFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings resolves none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views listed here carry no binding expression but still get a slot, so the superclass
     * can hold them in fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are views with no binding expression, placed at slots 8 to 12 of the bindings
        // array. Slots 0 to 7 are the views located through layout tags, so the two ranges must
        // not overlap.
        sViewsWithIds = new SparseIntArray();
        // These indices are also the array positions that the private constructor casts, so
        // changing one means changing the other.
        sViewsWithIds.put(R.id.coordinatorLayout, 8);
        sViewsWithIds.put(R.id.fabClose, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.cardViewHourOfDayContainer, 11);
        sViewsWithIds.put(R.id.recyclerViewHourOfDay, 12);
    }
    // views
    @NonNull
    private final TextView tempMinView;
    /**
     * Held only here; the superclass has no fields for these two views.
     */
    @NonNull
    private final TextView tempMaxView;

    /**
     * Dirty bits: 0x1 means the observed item changed and 0x4 means invalidateAll. The mask 0x7 in
     * executeBindings treats any set bit as a full rebind. The field starts with every bit set,
     * and the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public WeatherDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count: 0 to 7 from tags plus 8 to 12 from sViewsWithIds. It must
        // cover the highest index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Reached only through the public constructor, so bindings is always the array from
     * mapBindings.
     */
    private WeatherDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields; index 0 is the selected item. The casts
        // follow the slot layout, and their order must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[1]
            , (MaterialCardView) bindings[11]
            , (CoordinatorLayout) bindings[8]
            , (FloatingActionButton) bindings[9]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[12]
            , (RelativeLayout) bindings[0]
            , (NestedScrollView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the tag each bound view carried in the layout now that the view is held in a
        // field.
        this.cardView.setTag(null);

        // imageView, linearLayout, relativeLayout, titleText and subtitleText are superclass
        // fields set by the super call above, so they are already usable here.
        this.imageView.setTag(null);

        this.linearLayout.setTag(null);

        // Slots 6 and 7 are not passed to the superclass; this class keeps them in its own fields.
        this.tempMinView = (TextView) bindings[6];
        this.tempMinView.setTag(null);

        this.tempMaxView = (TextView) bindings[7];
        this.tempMaxView.setTag(null);

        this.relativeLayout.setTag(null);

        this.titleText.setTag(null);

        this.subtitleText.setTag(null);

        // Attaches this binding to the root view, so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind; without it the views stay unbound until the item changes.
        invalidateAll();
    }

    /**
     * True from construction until the first pass, and after each setViewModel or item change
     * until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags holds the lock on this.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 on its own already makes every binding run.
            mDirtyFlags = 4;
        }
        // Schedules executeBindings rather than running it, so changes made together are bound in
        // one pass.
        requestRebind();
    }


    /**
     * Slot 0 is the only registered observable. Any other id returns false, so no rebind is
     * scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches the type that updateRegistration registers at slot 0 in
                // executeBindings.
                return onChangeItem((ObservableField<com.bf1.weather.domain.model.ListItem>) variable, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the item dirty and returns true to ask for a rebind. Other ids are
     * ignored.
     */
    private boolean onChangeItem(ObservableField<ListItem> viewModelItem, int fieldId) {
        // BR._all stands for any property of the observed item
        if (fieldId == com.bf1.BR._all) {
            // The bit is ORed in, so a pending 0x2 or 0x4 from a view-model change or
            // invalidateAll is kept alongside it.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Until a view model is set, the constructor's pass binds empty text and color 0.
     */
    @Override
    public void setViewModel(@Nullable ForecastDetailViewModel viewModel) {
        // The view model is stored outside the lock; executeBindings copies it into a local once
        // per pass.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. It falls inside the 0x7 mask, so the next pass calls
            // getSelectedItem again and moves the slot-0 registration to the new field.
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners observing this binding learn that the viewModel variable changed.
        notifyPropertyChanged(com.bf1.BR.viewModel);
        // Schedules the pass instead of running it, so this call returns before any view changes.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false, and the flags stay untouched.
        if (com.bf1.BR.viewModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under the
            // viewModel id.
            setViewModel((ForecastDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        // Flags are taken and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            // For example, setViewModel followed by an item change before the frame leaves 0x3;
            // one pass handles both and clears the flags to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value below starts as null or 0, so a break anywhere in the chain of view model,
        // field, item and parts binds as empty text or color 0.
        java.lang.String viewModelItemTempMinGetTempMinString = null;
        ObservableField<com.bf1.weather.domain.model.ListItem> viewModelItem = null;
        java.lang.String viewModelItemTempGetTempString = null;
        int viewModelItemColor = 0;
        java.lang.String viewModelItemDayGetDay = null;
        java.lang.String linearLayoutR2String = null;
        java.lang.String androidxDatabindingViewDataBindingSDK21TitleTextR2String = null;
        java.lang.String androidxDatabindingViewDataBindingSDK21SubtitleTextR2String = null;
        ForecastDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelItemWeatherItemIcon = null;
        java.lang.String viewModelItemTempMaxGetTempMaxString = null;
        com.bf1.weather.domain.model.ListItem viewModelItemGet = null;
        java.lang.String androidxDatabindingViewDataBindingSDK21ImageViewR2String = null;
        com.bf1.weather.domain.model.WeatherItem viewModelItemWeatherItem = null;
        com.bf1.weather.domain.model.Main viewModelItemMain = null;
        java.lang.String androidxDatabindingViewDataBindingSDK21CardViewR2String = null;


        // There is no per-view split: any dirty bit recomputes every value below.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // The field itself is fetched, not its value, so it can be registered for
                    // change callbacks below.
                    viewModelItem = viewModel.getSelectedItem();
                }
                // Runs even when viewModelItem is null, so a field registered by an earlier pass
                // is released. With no view model, the views are bound with null text and color 0.
                updateRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    // A field that holds no item yet yields null here, and every value below keeps
                    // its default.
                    viewModelItemGet = viewModelItem.get();
                }

                // Color, weather item, day and main are all read from one item object, so they
                // always describe the same forecast entry.
                if (viewModelItemGet != null) {
                    // read viewModel.selectedItem.color
                    viewModelItemColor = viewModelItemGet.getColor();
                    // read viewModel.selectedItem.weatherItem
                    viewModelItemWeatherItem = viewModelItemGet.getWeatherItem();
                    // read viewModel.selectedItem.day
                    viewModelItemDayGetDay = viewModelItemGet.getDay();
                    // read viewModel.selectedItem.main
                    viewModelItemMain = viewModelItemGet.getMain();
                }


                // WeatherItem and Main may each be null on their own; a null one leaves only its
                // own strings null.
                if (viewModelItemWeatherItem != null) {
                    // read viewModel.selectedItem.weatherItem.icon
                    viewModelItemWeatherItemIcon = viewModelItemWeatherItem.getIcon();
                }
                // For example, a present Main with a null weather item gives three temperature
                // strings and a null icon.
                if (viewModelItemMain != null) {
                    // read viewModel.selectedItem.main.tempMinString
                    viewModelItemTempMinGetTempMinString = viewModelItemMain.getTempMinString();
                    // read viewModel.selectedItem.main.tempMaxString
                    viewModelItemTempMaxGetTempMaxString = viewModelItemMain.getTempMaxString();
                    // read viewModel.selectedItem.main.tempString
                    viewModelItemTempGetTempString = viewModelItemMain.getTempString();
                }

                // read String.format(@string/tempMaxMin, viewModel.selectedItem.day)
                linearLayoutR2String = String.format(linearLayout.getResources().getString(R.string.tempMaxMin), viewModelItemDayGetDay);
                // read String.format(@string/temp, viewModel.selectedItem.day)
                androidxDatabindingViewDataBindingSDK21SubtitleTextR2String = String.format(subtitleText.getResources().getString(R.string.temp), viewModelItemDayGetDay);
                // read String.format(@string/forecastIcon, viewModel.selectedItem.day)
                androidxDatabindingViewDataBindingSDK21ImageViewR2String = String.format(imageView.getResources().getString(R.string.forecastIcon), viewModelItemDayGetDay);
                // read String.format(@string/dayOfWeek, viewModel.selectedItem.day)
                androidxDatabindingViewDataBindingSDK21TitleTextR2String = String.format(titleText.getResources().getString(R.string.dayOfWeek), viewModelItemDayGetDay);
                // read String.format(@string/cardView, viewModel.selectedItem.day)
                androidxDatabindingViewDataBindingSDK21CardViewR2String = String.format(cardView.getResources().getString(R.string.cardView), viewModelItemDayGetDay);
        }
        // All transition names are built from the day, even when the item is null.
        if ((dirtyFlags & 0x7L) != 0) {
            // Background tint lists and transition names are set only on API 21 and later. The
            // image and texts are bound on every level. The names use the same string resources
            // and day as ForecastItemBindingImpl, so a list card and this detail view get equal
            // names.
            if (getBuildSdkInt() >= 21) {
                // Color stays 0 when there is no item.
                cardView.setBackgroundTintList(ColorStates.fromColor(viewModelItemColor));
                // Transition names let a shared-element transition match these views to the list
                // card's views that carry equal names.
                cardView.setTransitionName(androidxDatabindingViewDataBindingSDK21CardViewR2String);
                imageView.setTransitionName(androidxDatabindingViewDataBindingSDK21ImageViewR2String);
                linearLayout.setTransitionName(linearLayoutR2String);
                titleText.setTransitionName(androidxDatabindingViewDataBindingSDK21TitleTextR2String);
                subtitleText.setTransitionName(androidxDatabindingViewDataBindingSDK21SubtitleTextR2String);
            }
            // Called even when the icon is null, so BindingAdapters.loadImage decides what an
            // absent icon shows.
            BindingAdapters.loadImage(this.imageView, viewModelItemWeatherItemIcon);
            // The min and max temperatures go to the two views this class holds itself, from slots
            // 6 and 7.
            TextViewUtils.setTextIfChanged(this.tempMinView, viewModelItemTempMinGetTempMinString);
            TextViewUtils.setTextIfChanged(this.tempMaxView, viewModelItemTempMaxGetTempMaxString);
            // The title shows the raw day string, while its transition name is the formatted one.
            TextViewUtils.setTextIfChanged(this.titleText, viewModelItemDayGetDay);
            // The subtitle shows the current temperature string, while its transition name is
            // built from the day.
            TextViewUtils.setTextIfChanged(this.subtitleText, viewModelItemTempGetTempString);
        }
    }
}
