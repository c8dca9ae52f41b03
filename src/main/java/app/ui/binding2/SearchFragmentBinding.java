/*
 * Abstract data-binding base for the fragment_search layout. It exposes the results RecyclerView,
 * the search container and the SearchView, and it declares the viewModel variable. inflate goes
 * through the data-binding runtime, which builds the concrete generated subclass. That subclass
 * fills the fields, implements setViewModel, and pushes the model into views whenever bindings
 * run.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bf1.R;
import com.google.android.material.card.MaterialCardView;

import citysearch.SearchViewModel;

public abstract class SearchFragmentBinding extends ViewDataBinding {

    @Bindable
    protected SearchViewModel viewModel;

    public final RecyclerView recyclerViewSearchResults;

    public final RelativeLayout searchContainer;

    public final SearchView searchView;

    /**
     * fieldCount is passed to ViewDataBinding to size its observer slots. The views arrive already
     * resolved from the subclass.
     */
    protected SearchFragmentBinding(Object bindingComponent, View rootView, int fieldCount,
            MaterialCardView cardView, RecyclerView recyclerViewSearchResults,
            RelativeLayout searchContainer, SearchView searchView) {
        super(bindingComponent, rootView, fieldCount);
        this.recyclerViewSearchResults = recyclerViewSearchResults;
        this.searchContainer = searchContainer;
        this.searchView = searchView;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default binding component, which may be null when none has been
        // set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, honours attachToParent itself, and returns the
        // binding registered for this layout. The cast assumes that binding extends this class.
        return (SearchFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search,
                parent, attachToParent, bindingComponent);
    }

}
