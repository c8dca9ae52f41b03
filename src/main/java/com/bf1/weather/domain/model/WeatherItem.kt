/*
 * Gson-mapped weather condition whose four nullable fields are parcelled in a fixed order that
 * CREATOR reads back; it also yields a capitalised description.
 */
package com.bf1.weather.domain.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Locale

import com.google.gson.annotations.SerializedName

class WeatherItem(
    @field:SerializedName("icon") val icon: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("main") val main: String?,
    @field:SerializedName("id") val id: Int?
) : Parcelable {

    /**
     * Uppercases only the first character using the default locale, so "light rain" becomes "Light
     * rain". A null stays null, and an empty string is returned unchanged.
     */
    fun getDescriptionText(): String? =
        description?.let {
            it.replaceFirstChar { c -> if (c.isLowerCase()) c.titlecase(Locale.getDefault()) else c.toString() }
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(description)
        out.writeString(main)
        // The strings come first, in icon, description, main order, then a 0/1 flag and the id if
        // present; CREATOR reads in exactly this sequence.
        if (id == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(id) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WeatherItem> {
            override fun createFromParcel(parcel: Parcel) = WeatherItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<WeatherItem>(size)
        }
    }
}
