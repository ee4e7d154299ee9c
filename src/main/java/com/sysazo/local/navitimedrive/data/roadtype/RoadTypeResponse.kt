/*
 * Wraps the list of road-type entries decoded from the items key and makes it Parcelable.
 * writeToParcel writes a presence flag, then the count, then each item's fields in sequence. The
 * Creator reads them back in that order through RoadTypeItem.CREATOR, so the two sides must stay
 * in step.
 */
package com.sysazo.local.navitimedrive.data.roadtype

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoadTypeResponse(
    @field:Json(name = "items") val items: List<RoadTypeItem>? = null,
) : Parcelable {

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        val items = this.items
        // A null list is written as a single 0, so it comes back as null rather than as an empty
        // list.
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the first entry is consulted here and in isTunnel; a null or empty list gives false.
     */
    fun isHighway(): Boolean = items?.firstOrNull()?.isHighway() ?: false

    fun isTunnel(): Boolean = items?.firstOrNull()?.isTunnel ?: false

    class Creator : android.os.Parcelable.Creator<RoadTypeResponse> {
        override fun createFromParcel(parcel: android.os.Parcel): RoadTypeResponse {
            val list: ArrayList<RoadTypeItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (index in 0 until size) {
                    list.add(RoadTypeItem.CREATOR.createFromParcel(parcel))
                }
            }
            return RoadTypeResponse(list)
        }

        override fun newArray(size: Int): Array<RoadTypeResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<RoadTypeResponse> = Creator()
    }
}
