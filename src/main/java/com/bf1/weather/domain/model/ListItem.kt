/*
 * Parcelable forecast entry that also formats itself for display: getDay and getHourOfDay reformat
 * dtTxt in UTC, getColor and getHourColor pick tints from the temperature and the part of day, and
 * getWeatherItem gives the first weather entry. writeToParcel and CREATOR must write and read the
 * fields in the same order.
 */
package com.bf1.weather.domain.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * One 3-hour step of the OpenWeatherMap 5-day forecast (`list[]`), with the texts and colours the
 * day cards and hour rows show. `dtTxt` is "yyyy-MM-dd HH:mm:ss" in UTC.
 */
data class ListItem(
    @SerializedName("dt") val dt: Long?,
    @SerializedName("main") val main: Main?,
    @SerializedName("weather") val weather: List<WeatherItem?>?,
    @SerializedName("clouds") val clouds: Clouds?,
    @SerializedName("wind") val wind: Wind?,
    @SerializedName("rain") val rain: Rain?,
    @SerializedName("snow") val snow: Snow?,
    @SerializedName("sys") val sys: Sys?,
    @SerializedName("dt_txt") val dtTxt: String?
) : Parcelable {

    /**
     * Null when the list is null or empty; a null first element is returned as it is.
     */
    fun getWeatherItem(): WeatherItem? = weather?.firstOrNull()

    /** Day of the week, e.g. "Monday". */
    fun getDay(): String = format("EEEE")

    /** Time of day, e.g. "15:00". */
    fun getHourOfDay(): String = format("HH:mm")

    /** Card colour by temperature: blue when cold, green when mild, orange when warm, red when hot. */
    fun getColor(): Int = temperatureColor(main?.temp)

    /** Icon tint of an hour row: night hours (pod "n") are dark blue, day hours amber. */
    fun getHourColor(): Int = if (sys?.pod == "n") Color.rgb(0x28, 0x35, 0x93) else Color.rgb(0xFF, 0xA0, 0x00)

    /**
     * A new SimpleDateFormat is made on each call because that class is not thread-safe. Parsing
     * uses Locale.US for fixed digits and output uses the device locale, so 15:00:00 on a Monday
     * gives "Monday" and "15:00" in English.
     */
    private fun format(pattern: String): String {
        // A null dtTxt yields an empty string rather than an error.
        val text = dtTxt ?: return ""
        val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = UTC }
        val date = parser.parse(text) ?: return ""
        return SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = UTC }.format(date)
    }

    /**
     * The field order here is the read order in createFromParcel; changing one without the other
     * shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(dt)
        out.writeParcelable(main, flags)
        out.writeTypedList(weather)
        out.writeParcelable(clouds, flags)
        out.writeParcelable(wind, flags)
        out.writeParcelable(rain, flags)
        out.writeParcelable(snow, flags)
        out.writeParcelable(sys, flags)
        out.writeString(dtTxt)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Shared by both formatters so parsing and output agree on the zone, and the hour is not
         * moved by the device's offset.
         */
        private val UTC = TimeZone.getTimeZone("UTC")

        /**
         * Bounds are lower-inclusive: 9.9 is blue, 10 and 19.9 are green, 20 is orange and 30 is
         * red. NaN fails every comparison and falls through to red.
         */
        @JvmStatic
        fun temperatureColor(temp: Double?): Int = when {
            temp == null -> Color.GRAY
            temp < 10 -> Color.rgb(0x1E, 0x88, 0xE5)
            temp < 20 -> Color.rgb(0x43, 0xA0, 0x47)
            temp < 30 -> Color.rgb(0xFB, 0x8C, 0x00)
            else -> Color.rgb(0xE5, 0x39, 0x35)
        }

        /**
         * JvmField exposes CREATOR as a static field, which Parcelable requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListItem> {
            override fun createFromParcel(parcel: Parcel): ListItem {
                val loader = ListItem::class.java.classLoader
                return ListItem(
                    parcel.readValue(loader) as Long?,
                    parcel.readParcelable(loader),
                    parcel.createTypedArrayList(WeatherItem.CREATOR),
                    parcel.readParcelable(loader),
                    parcel.readParcelable(loader),
                    parcel.readParcelable(loader),
                    parcel.readParcelable(loader),
                    parcel.readParcelable(loader),
                    parcel.readString()
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<ListItem>(size)
        }
    }
}
