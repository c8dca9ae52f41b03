/*
 * Turns coordinate parameters into location search results and saves coordinates to shared
 * preferences. start must run before updateParams or before location is read, because start
 * creates the parameter LiveData and connects location to the supplied search through switchMap.
 * Each new distinct params value makes switchMap call search again.
 */
package app.location

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.model.Coordinates
import app.params.CoordinateParams
import app.viewmodel.AppViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

open class LocationViewModel constructor() : AppViewModel()  {
    private lateinit var coordinates: MutableLiveData<CoordinateParams>

    lateinit var location: LiveData<LocationState>
        private set

    private lateinit var preferences: SharedPreferences

    /** Gives the view model the preferences it saves into and the search that answers params. */
    fun start(preferences: SharedPreferences, search: (CoordinateParams) -> LiveData<LocationState>) {
        this.preferences = preferences
        coordinates = MutableLiveData()
        location = coordinates.switchMap(search)
    }

    fun updateParams(params: CoordinateParams) {
        // An equal params value is skipped because setting it would still trigger switchMap and
        // repeat the same search.
        if (coordinates.value == params) return
        coordinates.value = params
    }

    /**
     * Stores the coordinates in the preferences and emits an empty string once done.
     */
    fun saveCoordinatesAsync(coordEntity: Coordinates): Single<String> {
        return Single.create<String> {
            // Each coordinate is saved as a string in its own editor with its own apply, under the
            // keys lat and lon.
            preferences.edit().putString("lat", coordEntity.latitude.toString()).apply()
            preferences.edit().putString("lon", coordEntity.longitude.toString()).apply()
            it.onSuccess("")
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
