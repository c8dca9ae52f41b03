/*
 * Observable holder for the forecast entry that a single row shows.
 */
package forecast

import androidx.databinding.ObservableField
import app.viewmodel.AppViewModel
import com.bf1.weather.domain.model.ListItem

class ForecastItemState : AppViewModel() {

    val items: ObservableField<ListItem> = ObservableField()

}
