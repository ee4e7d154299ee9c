/*
 * Holds a parking status that Moshi decodes from JSON, with update_time mapped to updateTime, and
 * turns its code into a drawable for display. It also round-trips through a Parcel, with
 * writeToParcel and the parcel constructor handling the three nullable strings in the same order.
 */
package com.sysazo.local.navitimedrive.data.sapa

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingStatus(
    val code: String?,
    val text: String?,
    @Json(name = "update_time") val updateTime: String?
) : Parcelable{
    fun getStatusIcon(): Int {
        // Only the exact codes "0", "1" and "2" get their own icon. A null code, or any other
        // value such as "3" or "01", falls back to the unknown icon.
        return when (code) {
            "0" -> R.drawable.guide_point_sapa_status_empty
            "1" -> R.drawable.guide_point_sapa_status_crowded
            "2" -> R.drawable.guide_point_sapa_status_full
            else -> R.drawable.guide_point_sapa_status_unknown
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(text)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParkingStatus> {
        override fun createFromParcel(parcel: Parcel): ParkingStatus {
            return ParkingStatus(parcel)
        }

        override fun newArray(size: Int): Array<ParkingStatus?> {
            return arrayOfNulls(size)
        }
    }

}
