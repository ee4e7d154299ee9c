/*
 * Holds one maximum-price band of a parking lot, read from JSON by Moshi and passed between
 * Android components as a Parcelable. writeToParcel and createFromParcel must use the same field
 * order: the three nullable strings first, then the boolean as an int.
 */
package com.sysazo.local.navitimedrive.data.parking

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingMaxPriceDivision(
    @Json(name = "from_time") val fromTime: String? = null,
    @Json(name = "to_time") val toTime: String? = null,
    @Json(name = "max_price") val maxPrice: String? = null,
    @Json(name = "in_daytime") val inDaytime: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingMaxPriceDivision> =
            object : Parcelable.Creator<ParkingMaxPriceDivision> {
                // Reads fields in the exact order writeToParcel wrote them; any nonzero int
                // becomes true.
                override fun createFromParcel(parcel: Parcel) =
                    ParkingMaxPriceDivision(
                        fromTime = parcel.readString(),
                        toTime = parcel.readString(),
                        maxPrice = parcel.readString(),
                        inDaytime = parcel.readInt() != 0,
                    )

                // Returns an array of nulls that the framework fills element by element.
                override fun newArray(size: Int) = arrayOfNulls<ParkingMaxPriceDivision?>(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fromTime)
        out.writeString(toTime)
        out.writeString(maxPrice)
        // Stores the boolean as 1 or 0 because it is written as an int.
        out.writeInt(if (inDaytime) 1 else 0)
    }
}
