/*
 * Holds an optional start and end time as strings, read from JSON keys start_time and end_time and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the same fields in the same order.
 */
package com.sysazo.local.navitimedrive.data.traffic

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A period given by its start time and end time.
 */
@JsonClass(generateAdapter = true)
data class TrafficPeriod(
    @Json(name = "start_time")
    val startTime: String? = null,
    @Json(name = "end_time")
    val endTime: String? = null
) : Parcelable {
    /**
     * startTime is written before endTime, and createFromParcel reads them back in that order;
     * either may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(startTime)
            writeString(endTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TrafficPeriod> {
        override fun createFromParcel(parcel: Parcel): TrafficPeriod = with(parcel) {
            TrafficPeriod(
                startTime = readString(),
                endTime = readString()
            )
        }

        override fun newArray(size: Int): Array<TrafficPeriod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrafficPeriod> = Creator()
    }
}
