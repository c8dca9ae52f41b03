package app.location

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.Coordinates
import app.params.CoordinateParams
import app.viewmodel.AppViewModel
import hl.a_2
import sk.b_2
import tk.k_2

class LocationViewModel constructor() : AppViewModel()  {
    private lateinit var coordinates: MutableLiveData<CoordinateParams>

    lateinit var location: LiveData<LocationState>
        private set

    private lateinit var preferences: SharedPreferences
    fun updateParams(params: CoordinateParams) {
        // Params equal to the current value are ignored, so there is no duplicate emission.
        if (coordinates.value == params) return
        coordinates.l(params)
    }

    /**
     * Stores the coordinates in the preferences and emits an empty string once done.
     */
    fun saveCoordinatesAsync(coordEntity: Coordinates): k_2<String> {
        return k_2.b<String> {
            // These are two separate edits, each applied on its own, so lat and lon are not
            // written atomically.
            preferences.edit().putString("lat", coordEntity.latitude.toString()).apply()
            preferences.edit().putString("lon", coordEntity.longitude.toString()).apply()
            // The empty string only signals completion.
            it.a("")
        }
            .c(b_2.c())
            .f(a_2.a())
    }
}
