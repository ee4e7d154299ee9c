/*
 * Describes one congestion entry: road class, road name, kind of jam, section endpoints, length
 * and travel time, all optional. fromToName builds a display label for the section. writeToParcel
 * writes the fields in declaration order, and createFromParcel must read them in that same
 * sequence. Enum and Int fields are each preceded by a 0 or 1 flag, because a Parcel cannot hold
 * their nulls directly. Enums travel by their constant names.
 */
package com.sysazo.local.navitimedrive.data.traffic

import android.os.Parcel
import android.os.Parcelable

data class TrafficCongestionItem(
    val roadType: TrafficCongestionRoadType? = null,
    val detailRoadType: TrafficCongestionDetailRoadType? = null,
    val roadName: String? = null,
    val jamType: TrafficCongestionType? = null,
    val fromName: String? = null,
    val toName: String? = null,
    val length: Int? = null,
    val travelTime: Int? = null
) : Parcelable {
    /**
     * Joins the endpoints with a wave dash and drops a blank side. For example, fromName "A" with
     * a blank toName gives "A〜", and both blank or null gives null.
     */
    fun fromToName(): String? = when {
        !fromName.isNullOrBlank() && !toName.isNullOrBlank() -> "$fromName〜$toName"
        !fromName.isNullOrBlank() -> "$fromName〜"
        !toName.isNullOrBlank() -> "〜$toName"
        else -> null
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the enum name. createFromParcel checks the same flag
        // before it calls valueOf.
        if (roadType == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(roadType.name)
        }
        if (detailRoadType == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(detailRoadType.name)
        }
        out.writeString(roadName)
        if (jamType == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(jamType.name)
        }
        out.writeString(fromName)
        out.writeString(toName)
        // Ints use the same flag, so a null length stays distinct from a stored 0.
        if (length == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(length)
        }
        if (travelTime == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(travelTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrafficCongestionItem> {
            override fun createFromParcel(parcel: Parcel): TrafficCongestionItem =
                TrafficCongestionItem(
                    roadType = if (parcel.readInt() == 0) null else TrafficCongestionRoadType.valueOf(
                        parcel.readString()!!
                    ),
                    detailRoadType = if (parcel.readInt() == 0) null else TrafficCongestionDetailRoadType.valueOf(
                        parcel.readString()!!
                    ),
                    roadName = parcel.readString(),
                    jamType = if (parcel.readInt() == 0) null else TrafficCongestionType.valueOf(
                        parcel.readString()!!
                    ),
                    fromName = parcel.readString(),
                    toName = parcel.readString(),
                    length = if (parcel.readInt() == 0) null else parcel.readInt(),
                    travelTime = if (parcel.readInt() == 0) null else parcel.readInt()
                )

            override fun newArray(size: Int): Array<TrafficCongestionItem?> =
                arrayOfNulls(size)
        }
    }
}
