/*
 * Holds the temperature block that Gson fills from the JSON names in the annotations, turns its
 * temperatures into card texts, and round-trips through a Parcel. writeToParcel and CREATOR must
 * keep the same six-field order, because a Parcel is read back by position, not by name.
 */
package com.bf1.weather.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

/** The temperatures block of an OpenWeatherMap answer (`main`), with the texts the cards show. */
data class Main(
    @SerializedName("temp") val temp: Double?,
    @SerializedName("temp_min") val tempMin: Double?,
    @SerializedName("temp_max") val tempMax: Double?,
    @SerializedName("feels_like") val feelsLike: Double?,
    @SerializedName("pressure") val pressure: Int?,
    @SerializedName("humidity") val humidity: Int?
) : Parcelable {

    /**
     * Each one delegates to degrees, so all three texts share one rounding rule and one
     * placeholder.
     */
    fun getTempString(): String = degrees(temp)
    fun getTempMinString(): String = degrees(tempMin)
    fun getTempMaxString(): String = degrees(tempMax)

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeValue tags each entry with its type, which lets a null field come back as null.
        out.writeValue(temp)
        out.writeValue(tempMin)
        out.writeValue(tempMax)
        out.writeValue(feelsLike)
        out.writeValue(pressure)
        out.writeValue(humidity)
    }

    override fun describeContents() = 0

    /**
     * degrees rounds to the nearest whole number, with ties going toward positive infinity: 22.5
     * gives "23°" and -2.5 gives "-2°".
     */
    companion object {
        /** "23°" for 22.6; an absent value shows as "-". */
        @JvmStatic
        fun degrees(value: Double?): String = if (value == null) "-" else "${value.roundToInt()}°"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Main> {
            override fun createFromParcel(parcel: Parcel): Main {
                val loader = Main::class.java.classLoader
                return Main(
                    parcel.readValue(loader) as Double?, parcel.readValue(loader) as Double?,
                    parcel.readValue(loader) as Double?, parcel.readValue(loader) as Double?,
                    parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<Main>(size)
        }
    }
}
