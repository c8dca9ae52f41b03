/*
 * Concrete data binding for fragment_search. The data-binding runtime maps the inflated views into
 * a seven-slot array, which the constructor unpacks into inherited and private fields.
 * setViewModel marks a dirty bit and requests a rebind. executeBindings then consumes the bits and
 * pushes loading state and the model into the progress bar, the card and the status text through
 * binding adapters. mDirtyFlags, guarded by synchronized(this), is the state shared between
 * setters and the binding pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bf1.R;
import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import citysearch.SearchViewModel;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions get slots 4 to 6. Slots 0 to 3 are the
        // root and the three views with expressions, which the constructor reads as bindings[0] to
        // bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.recyclerViewSearchResults, 6);
    }

    /**
     * Bit 0x1 means viewModel changed and bit 0x4 means full invalidation. Zero means nothing is
     * pending.
     */
    private long mDirtyFlags;

    private final ProgressBar progressBar;

    /**
     * This card is bindings[2], the one driven by bindCard. It is not the cardView slot 4 passed
     * to the superclass.
     */
    private final MaterialCardView cardView;

    private final TextView statusText;

    public SearchFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, the highest slot index 6 plus one.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // 0 observable local fields are tracked, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[4],
                (RecyclerView) bindings[6],
                (RelativeLayout) bindings[0],
                (SearchView) bindings[5]
        );
        this.mDirtyFlags = -1;
        this.progressBar = (ProgressBar) bindings[1];
        // Clears the tag that marked this view for mapBindings, so the tag no longer occupies it
        // after binding.
        this.progressBar.setTag(null);
        this.cardView = (MaterialCardView) bindings[2];
        this.cardView.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.searchContainer.setTag(null);
        // Stores this binding on the root view, so the data-binding runtime can find it again from
        // the view.
        setRootTag(root);
        // Replaces the initial -1 with 4 and schedules the first pass, so views are populated even
        // if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 & 0x5 is non-zero, so the next executeBindings runs every adapter.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it is 0x1, 0x4 or both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field triggers a rebind; only setViewModel and
        // invalidateAll do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted. Other ids return false, and a
        // non-SearchViewModel value throws ClassCastException at the cast.
        if (com.bf1.BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        // The field is assigned before the dirty bit is set, so a binding pass triggered by that
        // bit reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bf1.BR.viewModel);
        // requestRebind schedules executeBindings rather than running it inline.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setViewModel arriving during this pass
        // sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = this.viewModel;
        // Stays false when viewModel is null, so the progress visibility is set for a non-loading
        // state.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;

        // 0x5 tests the model bit or the invalidate bit. For example, 0x1 & 0x5 is 1 and 0x4 & 0x5
        // is 4, so both cases enter this block.
        if ((dirtyFlags & 0x5L) != 0) {

            if (viewModel != null) {
                // read viewModel.loading
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModel.isLoading();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setProgressVisibility(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
            // bindCard and bindStatus receive the model itself, which may be null.
            BindingAdapters.bindCard(this.cardView, viewModel);
            BindingAdapters.bindStatus(this.statusText, viewModel);
        }
    }

}
