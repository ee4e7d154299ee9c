/*
 * Holds a police-trap map icon's coordinate and road details, and moves them through an Android
 * Parcel. Fields are written in declaration order with maxSpeed last, and the Creator reads them
 * back in that same order, so the two sides must change together.
 */
package com.sysazo.local.navitimedrive.data.policetrap

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotPoliceTrap
import com.sysazo.local.navitimedrive.data.Coord

data class PoliceTrapIconItem(
    val coord: Coord,
    val direction: String? = null,
    val roadName: String? = null,
    val roadRuby: String? = null,
    val roadType: String? = null,
    val maxSpeed: Int? = null
) : Parcelable {

    /**
     * Copies the fields from a map spot, turning a maxSpeed of zero or below into null, so 0 and
     * null both mean no speed is known.
     */
    constructor(coord: Coord, policeTrap: NTMapSpotPoliceTrap): this(
        coord,
        policeTrap.direction,
        policeTrap.roadName,
        policeTrap.roadRuby,
        policeTrap.roadType,
        policeTrap.maxSpeed.takeIf { it > 0 }
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoliceTrapIconItem> = Creator()
    }

    class Creator : Parcelable.Creator<PoliceTrapIconItem> {
        // A leading flag int tells whether maxSpeed follows
        override fun createFromParcel(parcel: Parcel) = PoliceTrapIconItem(
            Coord.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        override fun newArray(size: Int) = arrayOfNulls<PoliceTrapIconItem>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        coord.writeToParcel(parcel, flags)
        parcel.writeString(direction)
        parcel.writeString(roadName)
        parcel.writeString(roadRuby)
        parcel.writeString(roadType)
        // A null maxSpeed writes only the 0 flag; a value such as 60 writes 1 then 60, two ints.
        if (maxSpeed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxSpeed)
        }
    }
}
