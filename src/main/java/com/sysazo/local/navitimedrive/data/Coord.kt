/*
 * Holds a position as integer lat and lon plus a double alt, with each MAX_VALUE default marking
 * an unset value. It crosses Android component boundaries as a Parcel, written and read in the
 * fixed order lat, lon, alt.
 */
package com.sysazo.local.navitimedrive.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.sysazo.components.common.location.NTGeoLocation

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Coord(
    var lat: Int = Int.MAX_VALUE,
    var lon: Int = Int.MAX_VALUE,
    val alt: Double = Double.MAX_VALUE,
) : Parcelable {

    fun toStringLatLon() = "$lat,$lon"

    fun toStringLatLonDegree(): String {
        val degree = NTGeoLocation(lat, lon)
        return "${degree.latitude},${degree.longitude}"
    }

    /**
     * Ignores alt, so two points at different altitudes match here even though data-class equals
     * would tell them apart.
     */
    fun equalLatLon(coord: Coord) = lat == coord.lat && lon == coord.lon

    /**
     * Checks only lat and lon, so an alt still at Double.MAX_VALUE does not make the coordinate
     * invalid.
     */
    val isValid get() = lat != Int.MAX_VALUE && lon != Int.MAX_VALUE

    override fun describeContents() = 0

    /**
     * The write order must match the read order in Creator.createFromParcel; if it drifts, the
     * values are swapped on the receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lat)
        parcel.writeInt(lon)
        parcel.writeDouble(alt)
    }

    companion object {
        const val MAX_LONGITUDE = 154.0
        const val MIN_LONGITUDE = 122.0
        const val MAX_LATITUDE = 46.0
        const val MIN_LATITUDE = 20.0

        @JvmField
        val CREATOR: Parcelable.Creator<Coord> = Creator()
    }

    class Creator : Parcelable.Creator<Coord> {
        override fun createFromParcel(parcel: Parcel) =
            Coord(parcel.readInt(), parcel.readInt(), parcel.readDouble())

        override fun newArray(size: Int) = arrayOfNulls<Coord>(size)
    }
}
