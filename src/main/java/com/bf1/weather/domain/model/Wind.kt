/*
 * Holds nullable wind direction and speed from JSON and parcels both, each behind its own presence
 * flag, in a deg-then-speed order that CREATOR follows.
 */
package com.bf1.weather.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Wind(
    @field:SerializedName("deg") val deg: Double?,
    @field:SerializedName("speed") val speed: Double?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For deg null and speed 3.5 this writes 0, 1, 3.5. CREATOR's arguments are evaluated in
        // the same order, so swapping these lines would swap the fields.
        if (deg == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(deg) }
        if (speed == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(speed) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Wind> {
            override fun createFromParcel(parcel: Parcel) = Wind(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
            override fun newArray(size: Int) = arrayOfNulls<Wind>(size)
        }
    }
}
