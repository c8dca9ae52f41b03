package app.ui.binding

import androidx.databinding.ObservableField
import app.model.SearchResultItem
import app.viewmodel.AppViewModel

/**
 * Row view model: the adapter puts a search result into item, and the bound row redraws through
 * the observable field.
 */
class SearchResultItemViewModel : AppViewModel() {
    /**
     * Stays empty until the adapter binds an item, and clicks are ignored while it is null.
     */
    val item = ObservableField<SearchResultItem>()
}
