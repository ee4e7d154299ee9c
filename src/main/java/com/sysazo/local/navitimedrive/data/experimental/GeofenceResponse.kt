/*
 * Holds a geofence notification payload: four integer bounds, a URL, a title, a message and a
 * highway push flag. It is read from JSON through the generated adapter and passed between Android
 * components as a Parcelable via CREATOR.
 */
package com.sysazo.local.navitimedrive.data.experimental

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeofenceResponse(
    @Json(name = "maxLat") val top: Int = Int.MAX_VALUE,
    @Json(name = "minLat") val bottom: Int = Int.MAX_VALUE,
    @Json(name = "minLon") val left: Int = Int.MAX_VALUE,
    @Json(name = "maxLon") val right: Int = Int.MAX_VALUE,
    val url: String? = null,
    val title: String? = null,
    val message: String? = null,
    @Json(name = "isPushOnHighway") val pushOnHighway: Boolean = false
) : Parcelable {

    /**
     * A null or empty url marks the payload unusable. So does any bound still at its Int.MAX_VALUE
     * default, which the adapter leaves when that key is missing from the JSON; an explicit JSON
     * value of Int.MAX_VALUE counts the same way.
     */
    fun isInvalidData(): Boolean {
        return (url.isNullOrEmpty() || top == Int.MAX_VALUE || bottom == Int.MAX_VALUE || left == Int.MAX_VALUE || right == Int.MAX_VALUE)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel. The flag travels as an Int, 1 for
     * true and 0 for false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(top)
            writeInt(bottom)
            writeInt(left)
            writeInt(right)
            writeString(url)
            writeString(title)
            writeString(message)
            writeInt(if (pushOnHighway) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<GeofenceResponse> {
        override fun createFromParcel(parcel: Parcel): GeofenceResponse {
            return GeofenceResponse(
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GeofenceResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeofenceResponse> = Creator()
    }
}
