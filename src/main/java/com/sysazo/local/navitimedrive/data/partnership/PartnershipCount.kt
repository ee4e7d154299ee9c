/*
 * Holds five partnership counts, with belonging_parking as the JSON name for belongingParking, and
 * can be passed through an Android Parcel.
 */
package com.sysazo.local.navitimedrive.data.partnership

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnershipCount(
    val parking: Int = Int.MAX_VALUE,
    @Json(name = "belonging_parking") val belongingParking: Int = Int.MAX_VALUE,
    val tenant: Int = Int.MAX_VALUE,
    val gateway: Int = Int.MAX_VALUE,
    val relation: Int = Int.MAX_VALUE,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the counts in field order; createFromParcel reads them back by position, so the two
     * orders must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(parking)
            writeInt(belongingParking)
            writeInt(tenant)
            writeInt(gateway)
            writeInt(relation)
        }
    }

    companion object CREATOR : Parcelable.Creator<PartnershipCount> {

        override fun createFromParcel(parcel: Parcel): PartnershipCount = parcel.run {
            PartnershipCount(readInt(), readInt(), readInt(), readInt(), readInt())
        }

        override fun newArray(size: Int): Array<PartnershipCount?> = arrayOfNulls(size)
    }
}
