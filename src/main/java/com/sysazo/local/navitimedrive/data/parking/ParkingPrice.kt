/*
 * Holds a parking lot's price rules for one day id: general price divisions and maximum-price
 * divisions, both parsed from JSON by Moshi and passed between Android components as a Parcelable.
 * createFromParcel reads each list as a presence int (0 means null), then a size, then for each
 * element a 0 or 1 flag followed by the element itself. writeToParcel must produce the same
 * sequence in the same order: the price divisions, then dayId, then the max-price divisions.
 */
package com.sysazo.local.navitimedrive.data.parking

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.ParcelListWriter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ParkingPrice(
    @Json(name = "price_divisions") val priceDivisions: List<ParkingPriceDivision?>? = null,
    @Json(name = "day_id") val dayId: String? = null,
    @Json(name = "max_price_divisions") val maxPriceDivisions: List<ParkingMaxPriceDivision?>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingPrice> =
            object : Parcelable.Creator<ParkingPrice> {
                override fun createFromParcel(parcel: Parcel) =
                    ParkingPrice(
                        priceDivisions = run {
                            // A value of 0 means the list itself was null; any other value means a
                            // size and the elements follow.
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                val size = parcel.readInt()
                                // The capacity comes from the parcel, so a size of zero gives an
                                // empty list, not null.
                                val arrayList = ArrayList<com.sysazo.local.navitimedrive.data.parking.ParkingPriceDivision?>(size)
                                repeat(size) {
                                    // Each element carries its own flag, so null entries inside
                                    // the list survive the round trip.
                                    arrayList.add(
                                        if (parcel.readInt() == 0) null
                                        else parcelableCreator<ParkingPriceDivision>().createFromParcel(parcel)
                                    )
                                }
                                arrayList
                            }
                        },
                        dayId = parcel.readString(),
                        maxPriceDivisions = run {
                            // Same layout as the price divisions, but the elements are rebuilt
                            // through ParkingMaxPriceDivision's own CREATOR.
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                val size = parcel.readInt()
                                val arrayList = ArrayList<com.sysazo.local.navitimedrive.data.parking.ParkingMaxPriceDivision?>(size)
                                repeat(size) {
                                    arrayList.add(
                                        if (parcel.readInt() == 0) null
                                        else ParkingMaxPriceDivision.CREATOR.createFromParcel(parcel)
                                    )
                                }
                                arrayList
                            }
                        },
                    )

                override fun newArray(size: Int) = arrayOfNulls<ParkingPrice?>(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val divisions = priceDivisions
        if (divisions == null) {
            out.writeInt(0)
        } else {
            val parcel = out
            val present = 1
            // Passes the presence value 1 along with the list. Because createFromParcel reads a
            // presence int and then a size before the elements, this header has to supply both.
            val writer = ParcelListWriter.writeListHeader(parcel, present, divisions).iterator()

            for (iter in writer) {
                // Writes 0 for a null element and 1 before a present one, matching the flag that
                // the reader checks for each element.
                if (iter == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Forwards the caller's flags so that nested elements are written under the
                    // same parcel flags.
                    iter.writeToParcel(parcel, flags)
                }
            }
        }
        // dayId sits between the two lists. Moving it would misalign every read that follows in
        // createFromParcel.
        out.writeString(dayId)
        val maxDivisions = maxPriceDivisions
        if (maxDivisions == null) {
            out.writeInt(0)
        } else {
            val parcel = out
            val present = 1
            val writer2 = ParcelListWriter.writeListHeader(parcel, present, maxDivisions).iterator()

            for (iter2 in writer2) {
                if (iter2 == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    iter2.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
