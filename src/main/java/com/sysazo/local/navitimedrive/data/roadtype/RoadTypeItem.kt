/*
 * Holds one road-type entry. It is decoded from JSON with the keys road_type and is_tunnel, and
 * passed between Android components as a Parcelable. In a Parcel it is two ints, which
 * writeToParcel writes and the Creator reads back in the same order.
 */
package com.sysazo.local.navitimedrive.data.roadtype

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoadTypeItem(
    @Json(name = "road_type") val roadType: Int = 0,
    @Json(name = "is_tunnel") val isTunnel: Boolean = false,
) : Parcelable {

    /**
     * True when roadType equals the id of CarRoadType.EXPRESS or of CarRoadType.URBAN_EXPRESS; any
     * other value gives false.
     */
    fun isHighway(): Boolean =
        roadType == CarRoadType.EXPRESS.id || roadType == CarRoadType.URBAN_EXPRESS.id

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeInt(roadType)
        out.writeInt(if (isTunnel) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : android.os.Parcelable.Creator<RoadTypeItem> {
        override fun createFromParcel(parcel: android.os.Parcel): RoadTypeItem {
            // Reads roadType first and then the tunnel flag. Any nonzero int counts as true, which
            // matches the 1 or 0 written by writeToParcel.
            return RoadTypeItem(parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RoadTypeItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<RoadTypeItem> = Creator()
    }
}
