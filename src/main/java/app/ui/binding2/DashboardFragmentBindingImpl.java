/*
 * Pushes a DashboardViewState into the forecast card, title and progress bar through
 * BindingAdapters. Setters and observed changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views the bits cover, then lets the included forecast binding run its own pass. Construction
 * maps the view tree once into a nine-slot array and links the included binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bf1.BR;
import com.bf1.R;
import com.google.android.material.card.MaterialCardView;

import dashboard.DashboardViewState;
import adapters.BindingAdapters;

public class DashboardFragmentBindingImpl extends DashboardFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: indices 0 to 4 come from the views' binding tags, 5 holds the included
        // forecast binding and 6 to 8 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The forecast layout sits inside the view at index 1, and its binding is stored in slot
        // 5.
        sIncludes.setIncludes(1, new String[] {"layout_dashboard_forecast"},
            new int[] {5}, new int[] {R.layout.layout_dashboard_forecast});
        // Views without binding tags are found by these ids and placed at the listed indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.textViewForecastHeader, 7);
        sViewsWithIds.put(R.id.recyclerForecast, 8);
    }
    // views
    @NonNull
    private final RelativeLayout headerLayout;
    @NonNull
    private final MaterialCardView forecastCard;
    @NonNull
    private final TextView forecastTitle;

    public DashboardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array that the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single local field id 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (LayoutDashboardForecastBinding) bindings[5]
            , (ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (TextView) bindings[7]
            );
        // Makes this binding the container of the included forecast binding.
        this.setContainedBinding(forecast);
        this.headerLayout = (RelativeLayout) bindings[1];
        // Each tagged view's tag is cleared once mapping has used it.
        this.headerLayout.setTag(null);
        this.forecastCard = (MaterialCardView) bindings[3];
        this.forecastCard.setTag(null);
        this.forecastTitle = (TextView) bindings[4];
        this.forecastTitle.setTag(null);
        this.progressBar.setTag(null);
        this.dashboardContainer.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so views are filled even before
        // any setter runs.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock; the included binding is asked only after the lock
            // is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (forecast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 means everything, 0x2 the view state and 0x1 the forecast binding; assigning
            // instead of OR-ing drops the other bits because executeBindings treats 0x8 the same
            // as 0x2.
            mDirtyFlags = 8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        forecast.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the forecast binding; any other id reports no change.
        switch (localFieldId) {
        	case 0 :
        	    return onForecastChanged((LayoutDashboardForecastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onForecastChanged(LayoutDashboardForecastBinding Forecast, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0x1 and reports a change; any other field id
            // returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewState variable is accepted, and a value of another type fails the cast; any
        // other id returns false.
        if (com.bf1.BR.viewState == variableId) {
            setViewState((DashboardViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(@Nullable DashboardViewState ViewState) {
        // Stored before the dirty bit is set, so the pass triggered by the bit reads this value.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step; bits set while this pass runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanIsLoading = false;
        DashboardViewState viewState = this.mViewState;

        // set when the view state changed or everything was invalidated
        long dataBindingLocalDirtyFlagsRead0 = dirtyFlags & 0xaL;
        // Worked case: after invalidateAll the flags are 0x8 and 0x8 & 0xa = 0x8, so this runs; a
        // forecast-only change leaves 0x1, and 0x1 & 0xa = 0 skips it. A null view state leaves
        // booleanIsLoading false.
        if (dataBindingLocalDirtyFlagsRead0 != 0) {
            if (viewState != null) {
                booleanIsLoading = (viewState.isLoading());
            }
        }
        if (dataBindingLocalDirtyFlagsRead0 != 0) {
            // The adapters receive the view state as it is, null included.
            BindingAdapters.setCardData(this.forecastCard, viewState);
            BindingAdapters.setTitle(this.forecastTitle, viewState);
            BindingAdapters.setProgressVisible(this.progressBar, booleanIsLoading);
        }
        // Runs on every pass, even when the mask skipped the adapters, so the included layout
        // still applies its own pending bindings.
        executeBindingsOn(this.forecast);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
