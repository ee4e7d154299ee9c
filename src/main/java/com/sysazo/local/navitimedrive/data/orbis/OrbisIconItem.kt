/*
 * Holds a map coordinate with speed-camera attributes so they can be passed between Android
 * components as a Parcelable. The secondary constructor copies the attributes from an
 * NTMapSpotSpeedCamera. writeToParcel flattens the fields in a fixed order, and Creator reads them
 * back in exactly that order. A field added or moved must therefore change both sides at the same
 * position.
 */
package com.sysazo.local.navitimedrive.data.orbis

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotSpeedCamera
import com.sysazo.local.navitimedrive.data.Coord

data class OrbisIconItem(
    val coord: Coord,
    val type: String? = null,
    val maxSpeed: Int? = null,
    val roadType: String? = null,
    val roadName: String? = null,
    val direction: String? = null
) : Parcelable {

    /**
     * A maxSpeed of 0 or below is stored as null; for example, 0 gives null and 60 gives 60.
     */
    constructor(coord: Coord, orbis: NTMapSpotSpeedCamera) : this(
        coord,
        orbis.type,
        orbis.maxSpeed.let { if (it > 0) it else null },
        orbis.roadType,
        orbis.roadName,
        orbis.direction
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            coord.writeToParcel(this, flags)
            writeString(type)
            // A presence flag precedes the value; a missing value is a single 0.
            if (maxSpeed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(maxSpeed)
            }
            writeString(roadType)
            writeString(roadName)
            writeString(direction)
        }
    }

    class Creator : Parcelable.Creator<OrbisIconItem> {
        /**
         * The maxSpeed argument reads the presence flag first, and only a nonzero flag triggers a
         * second readInt for the value itself.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            OrbisIconItem(
                Coord.CREATOR.createFromParcel(this),
                readString(),
                if (readInt() == 0) null else readInt(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<OrbisIconItem?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrbisIconItem> = Creator()
    }
}
