/*
 * Describes a detour point by its id, a Coord, a bounding DetourRect and a target road name, all
 * parceled as one flat sequence. Each nested object writes its own fields inline, so reading must
 * replay exactly the same order.
 */
package com.sysazo.local.navitimedrive.data.detourroutead

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Coord

data class DetourPoint(
    val detourId: String,
    val detourCoord: Coord,
    val detourRect: DetourRect,
    val targetRoad: String
) : Parcelable {
    /**
     * Looked up again through TargetRoad.findByName on every access; nothing is cached.
     */
    val targetRoadType: TargetRoad get() = TargetRoad.findByName(targetRoad)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetourPoint> {
            override fun createFromParcel(parcel: Parcel) = DetourPoint(parcel.readString()!!,
                Coord.CREATOR.createFromParcel(parcel),
                DetourRect.CREATOR.createFromParcel(parcel),
                parcel.readString()!!)
            override fun newArray(size: Int): Array<DetourPoint?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detourId)
        detourCoord.writeToParcel(dest, flags)
        detourRect.writeToParcel(dest, flags)
        dest.writeString(targetRoad)
    }
}
