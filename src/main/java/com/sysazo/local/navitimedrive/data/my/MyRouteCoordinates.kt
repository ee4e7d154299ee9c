/*
 * Holds a route's coordinate data and via spots, and moves them between Android components as a
 * Parcelable and into JSON through Moshi. writeToParcel flattens the three-level coordinate list
 * into counts and doubles. The nested Creator reads the counts and doubles back in exactly the
 * same order, so both sides must change together. Via spots are passed in list order to ViaSpot's
 * own parcel code.
 */
package com.sysazo.local.navitimedrive.data.my

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

/**
 * With generateAdapter set, Moshi finds MyRouteCoordinatesJsonAdapter in this package by name, so
 * toJson below goes through that adapter.
 */
@JsonClass(generateAdapter = true)
data class MyRouteCoordinates(
    var coordinates: List<List<List<Double>>>?,
    var vias: List<ViaSpot>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null marker, then nested sizes followed by their values
        val coordinates = this.coordinates
        // Marker 0 means null and 1 means present, so an empty list writes 1 then 0 and reads back
        // as empty, not null. For example, [[[139.7, 35.6]]] writes 1, 1, 1, 2, 139.7, 35.6.
        if (coordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coordinates.size)
            for (line in coordinates) {
                parcel.writeInt(line.size)
                for (point in line) {
                    parcel.writeInt(point.size)
                    for (value in point) {
                        parcel.writeDouble(value)
                    }
                }
            }
        }
        parcel.writeInt(vias.size)
        for (spot in vias) {
            spot.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MyRouteCoordinates> {
        override fun createFromParcel(parcel: Parcel): MyRouteCoordinates {
            // Any marker other than 0 counts as present, and each count is read just before the
            // values it sizes.
            val coordinates: ArrayList<List<List<Double>>>?
            if (parcel.readInt() == 0) {
                coordinates = null
            } else {
                val lineCount = parcel.readInt()
                coordinates = ArrayList(lineCount)
                for (i in 0 until lineCount) {
                    val pointCount = parcel.readInt()
                    val line = ArrayList<List<Double>>(pointCount)
                    for (j in 0 until pointCount) {
                        val valueCount = parcel.readInt()
                        val point = ArrayList<Double>(valueCount)
                        for (k in 0 until valueCount) {
                            point.add(parcel.readDouble())
                        }
                        line.add(point)
                    }
                    coordinates.add(line)
                }
            }
            // Vias follow the coordinates in the parcel, so this read only lines up once every
            // coordinate value has been consumed.
            val viaCount = parcel.readInt()
            val vias = ArrayList<ViaSpot>(viaCount)
            for (i in 0 until viaCount) {
                vias.add(ViaSpot.CREATOR.createFromParcel(parcel))
            }
            return MyRouteCoordinates(coordinates, vias)
        }

        override fun newArray(size: Int): Array<MyRouteCoordinates?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyRouteCoordinates> = Creator()
    }
}

/**
 * Serializes through the adapter that Moshi resolves for this class.
 */
fun MyRouteCoordinates.toJson(): String {
    return Moshi.Builder().build().adapter(MyRouteCoordinates::class.java).toJson(this)
}
