/*
 * Sends a map icon item through an Android Parcel: writeToParcel writes each field in a fixed
 * order, and Creator.createFromParcel reads them back in that same order. Nullable iconResId and
 * detailKeys are preceded by a 0/1 presence flag. The map also carries its size before the
 * key/value pairs.
 */
package com.sysazo.local.navitimedrive.data.mapicon

import android.os.Parcel
import android.os.Parcelable

import com.sysazo.local.navitimedrive.data.Coord

data class MapIconItem(
    override val coord: Coord,
    override val iconResId: Int? = null,
    override var spotName: String? = null,
    override val provId: String? = null,
    override val spotId: String? = null,
    override val address: String? = null,
    override val detailKeys: Map<String, String>? = null,
    override val tags: List<String>? = null
) : BaseMapIconItem(coord, iconResId, spotName, provId, spotId, address, detailKeys, tags) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        coord.writeToParcel(out, flags)
        // A 0 flag stands for null. The reader checks this flag and reads the value only when it
        // is nonzero.
        if (iconResId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(iconResId)
        }
        out.writeString(spotName)
        out.writeString(provId)
        out.writeString(spotId)
        out.writeString(address)
        if (detailKeys == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count lets the reader know how many pairs follow. For example, two entries are
            // written as 1, 2, k1, v1, k2, v2.
            out.writeInt(detailKeys.size)
            for (key in detailKeys.keys) {
                out.writeString(key)
                out.writeString(detailKeys[key])
            }
        }
        out.writeStringList(tags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MapIconItem> {

        /**
         * Each local function reads from the parcel when it is called, so calling them in a
         * different order would shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): MapIconItem {
            fun getCoord() = Coord.CREATOR.createFromParcel(parcel)
            fun getIconId() = if (parcel.readInt() == 0) null else parcel.readInt()
            fun getSpotName() = parcel.readString()
            fun getProvId() = parcel.readString()
            fun getSpotId() = parcel.readString()
            fun getAddress() = parcel.readString()
            fun getDetailKeys(): MutableMap<String, String>? =
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // Entries are stored exactly as read from the parcel
                    @Suppress("UNCHECKED_CAST")
                    (LinkedHashMap<String?, String?>(size).apply {
                        for (i in 0 until size) {
                            // The key is read before the value, matching the write order.
                            this[parcel.readString()] = parcel.readString()
                        }
                    } as MutableMap<String, String>)
                }

            // Arguments are evaluated top to bottom, which is the parcel order. Reordering them
            // would misread the fields.
            return MapIconItem(
                getCoord(),
                getIconId(),
                getSpotName(),
                getProvId(),
                getSpotId(),
                address = getAddress(),
                getDetailKeys(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<MapIconItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapIconItem> = Creator()
    }
}
