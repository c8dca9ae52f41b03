/*
 * Keeps resultText in step with a SearchResultItemViewModel. setViewModel and invalidateAll raise
 * bits 0x2 and 0x4 in mDirtyFlags, and a change reported for the observed item raises 0x1. Each
 * path requests a rebind. executeBindings then takes and clears the flags under synchronized(this)
 * and pushes the item's SpannableString to the text view.
 */
package app.ui.binding2;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.util.TextViewUtils;
import app.ui.binding.SearchResultItemViewModel;
import app.model.SearchResultItem;

/**
 * Shows the text of the SearchResultItem held in SearchResultItemViewModel.getItem(). Slot 0
 * observes that field.
 */
public class SearchResultItemBindingImpl extends SearchResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public SearchResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: index 0 is rootLayout and index 1 is resultText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);

        this.resultText.setTag(null);

        setRootTag(root);
        // The constructor ends with the flags at 0x4, so a first pass runs before any view model
        // is set and passes null text.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 is the item field registered in executeBindings; no other slot exists, because
        // the local field count is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ObservableField<SearchResultItem>) variable, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the item dirty; other ids return false and cause no rebind.
     */
    private boolean onChangeItem(ObservableField<SearchResultItem> viewModelItem, int fieldId) {
        // BR._all stands for any property of the observed item
        if (fieldId == com.bf1.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is handled; false tells the caller the variable was not set here.
        if (com.bf1.BR.viewModel == variableId) {
            setViewModel((SearchResultItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchResultItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Example: starting from 0x4 after construction, this makes 0x6, and one
            // executeBindings pass then clears both bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps changes made during the pass
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultItem viewModelItemGet = null;
        ObservableField<SearchResultItem> viewModelItem = null;
        SearchResultItemViewModel viewModel = this.viewModel;
        SpannableString viewModelItemTextGetText = null;


        // Any of the three bits triggers the same full read, so the source of the change does not
        // matter here.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelItem = viewModel.getItem();
                }
                // Re-pointing slot 0 on each pass follows the item field of whichever view model
                // is current.
                updateRegistration(0, viewModelItem);


                if (viewModelItem != null) {
                    viewModelItemGet = viewModelItem.get();
                }

                // With no view model, item field or item, the text stays null and null is passed
                // on.
                if (viewModelItemGet != null) {
                    // read viewModel.item.text
                    viewModelItemTextGetText = viewModelItemGet.getText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewUtils.setTextIfChanged(this.resultText, viewModelItemTextGetText);
        }
    }
}
