/*
 * Holds the state of the day-detail screen. The stored forecast comes as LiveData from
 * ForecastLocalDataSource, taken once at construction. The selected item, its date and the hourly
 * list start empty and are set from outside the class.
 */
package weatherdetail

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bf1.weather.domain.model.ListItem
import forecastdata.ForecastLocalDataSource
import weatherdb.ForecastEntity

/** The day detail: the chosen day (header) and its hours, from the stored forecast. */
class ForecastDetailViewModel(forecastLocalDataSource: ForecastLocalDataSource) : ViewModel() {
    val selectedItem = ObservableField<ListItem>()
    var selectedDate: String? = null
    val hourlyResponse: LiveData<ForecastEntity> = forecastLocalDataSource.getForecast()
    val hourlyItems = MutableLiveData<List<ListItem>>()
}
