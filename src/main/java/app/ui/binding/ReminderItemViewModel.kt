package app.ui.binding

import androidx.databinding.ObservableField
import app.model.SearchResultItem
import app.viewmodel.AppViewModel

class ReminderItemViewModel : AppViewModel() {
    /**
     * Stays empty until the adapter binds an item, and clicks are ignored while it is null.
     */
    val reminder = ObservableField<SearchResultItem>()
}
