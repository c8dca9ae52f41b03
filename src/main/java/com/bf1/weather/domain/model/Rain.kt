/*
 * Holds a nullable value from the JSON key "3h" and makes it Parcelable, so writeToParcel and
 * CREATOR must share one layout.
 */
package com.bf1.weather.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Rain(
    @field:SerializedName("3h") val jsonMember3h: Double?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag int comes first: 0 for null, or 1 followed by the double. For example, null
        // writes just 0, so CREATOR must check the flag before reading.
        if (jsonMember3h == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(jsonMember3h) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Rain> {
            override fun createFromParcel(parcel: Parcel) = Rain(
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
            override fun newArray(size: Int) = arrayOfNulls<Rain>(size)
        }
    }
}
