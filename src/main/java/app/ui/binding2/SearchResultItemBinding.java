/*
 * Lets callers inflate item_search_result and get back a binding typed to this class through
 * ViewDataBinding.inflateInternal; the cast fails if that layout's binding is of another type. A
 * subclass supplies the two views through the constructor and implements setViewModel.
 * setViewModel must store the view model in the protected field that getViewModel returns.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bf1.R;

import app.ui.binding.SearchResultItemViewModel;

/**
 * Data binding base for item_search_result. It exposes the root layout and the result text and
 * holds a SearchResultItemViewModel.
 */
public abstract class SearchResultItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView resultText;
    // variables
    protected SearchResultItemViewModel viewModel;

    /**
     * The local field count is passed on to ViewDataBinding and sets how many observable slots the
     * subclass may register.
     */
    protected SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , TextView resultText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.resultText = resultText;
    }
    public abstract void setViewModel(@Nullable SearchResultItemViewModel viewModel);
    @Nullable
    public SearchResultItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument overload that takes a
        // component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if this layout's binding does not extend
        // SearchResultItemBinding.
        return (SearchResultItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, bindingComponent);
    }

}
