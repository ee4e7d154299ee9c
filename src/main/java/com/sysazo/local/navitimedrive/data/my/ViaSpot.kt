/*
 * Holds a named point as latitude and longitude doubles; a generated Moshi adapter serializes it
 * to JSON, and Android components pass it as a Parcelable.
 */
package com.sysazo.local.navitimedrive.data.my

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViaSpot(
    val name: String,
    val lat: Double,
    val lon: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViaSpot> = ViaSpot.Creator()
    }

    override fun describeContents() = 0

    /**
     * Fields are written as name, lat, lon, and createFromParcel must read them back in exactly
     * this order.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(name)
        out.writeDouble(lat)
        out.writeDouble(lon)
    }

    class Creator : Parcelable.Creator<ViaSpot> {
        override fun createFromParcel(parcel: Parcel) = ViaSpot(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<ViaSpot>(size)
    }
}
