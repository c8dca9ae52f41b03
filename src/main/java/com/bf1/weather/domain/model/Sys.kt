/*
 * Wraps the nullable JSON "pod" string and parcels it as a single string entry, which CREATOR
 * reads back.
 */
package com.bf1.weather.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Sys(
    @field:SerializedName("pod") val pod: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString returns it again, so unlike the numeric models
        // no presence flag is needed.
        out.writeString(pod)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Sys> {
            override fun createFromParcel(parcel: Parcel) = Sys(
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<Sys>(size)
        }
    }
}
