/*
 * Holds the forecast item shown by one card, observable by its data binding.
 */
package ui.forecast

import androidx.databinding.ObservableField
import app.viewmodel.AppViewModel
import com.bf1.weather.domain.model.ListItem

class ListItemViewModel : AppViewModel() {
    val item = ObservableField<ListItem>()
}
