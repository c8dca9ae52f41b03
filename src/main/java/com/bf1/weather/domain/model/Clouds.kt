/*
 * Holds a nullable cloud value read from JSON key "all" and lets it travel in a Parcel.
 * writeToParcel and createFromParcel must agree on layout: an int flag, then the value only when
 * the flag is 1.
 */
package com.bf1.weather.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Clouds(
    @field:Expose @field:SerializedName("all") val all: Int?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 presence flag precedes the value
        if (all == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(all)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Clouds> {
        override fun createFromParcel(parcel: Parcel): Clouds {
            // The first readInt is the flag; the second runs only when it is nonzero.
            return Clouds(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Clouds?> {
            return arrayOfNulls(size)
        }
    }
}
