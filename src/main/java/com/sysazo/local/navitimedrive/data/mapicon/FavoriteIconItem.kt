/*
 * Holds a favorite's map icon, adding a required key and optional phone, note and folder to the
 * shared icon fields. It writes itself to a Parcel by hand, and Creator rebuilds it by reading the
 * same values in the same order, so any change to one side must be mirrored in the other. Nullable
 * numbers and maps carry a leading 0/1 flag so absence survives the round trip.
 */
package com.sysazo.local.navitimedrive.data.mapicon

import android.os.Parcel
import android.os.Parcelable

import com.sysazo.local.navitimedrive.data.Coord

data class FavoriteIconItem(override val coord: Coord,
                            override val iconResId: Int? = null,
                            override var spotName: String? = null,
                            override val provId: String? = null,
                            override val spotId: String? = null,
                            override val address: String? = null,
                            override val detailKeys: Map<String, String>? = null,
                            override val tags: List<String>? = null,

                            val key: String,
                            val tel: String? = null,
                            val note: String? = null,
                            val folderId: String? = null) : BaseMapIconItem(coord, iconResId, spotName, provId,
                                                                            spotId, address, detailKeys, tags) {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Coord writes its own fields first; createFromParcel reads them back through
        // Coord.CREATOR, so both must agree on the layout.
        coord.writeToParcel(parcel, i)
        // A presence flag precedes the value: 42 is written as 1 then 42, null as a lone 0.
        iconResId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(spotName)
        parcel.writeString(provId)
        parcel.writeString(spotId)
        parcel.writeString(address)
        // Layout is flag, entry count, then key and value per entry: {a=b} becomes 1, 1, a, b. An
        // empty map writes 1, 0 and comes back empty rather than null.
        detailKeys?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { entry ->
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        } ?: parcel.writeInt(0)
        parcel.writeStringList(tags)
        // key is non-null here and the reader asserts it with !!, so a null read at this position
        // throws.
        parcel.writeString(key)
        parcel.writeString(tel)
        parcel.writeString(note)
        parcel.writeString(folderId)
    }

    class Creator : Parcelable.Creator<FavoriteIconItem> {
        /**
         * The map is filled with nullable types from readString and then cast to the non-null map
         * type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FavoriteIconItem = FavoriteIconItem(coord = Coord.CREATOR.createFromParcel(parcel),
                                                                                           iconResId = if (parcel.readInt() != 0) parcel.readInt() else null,
                                                                                           spotName = parcel.readString(),
                                                                                           provId = parcel.readString(),
                                                                                           spotId = parcel.readString(),
                                                                                           address = parcel.readString(),
                                                                                           detailKeys = if (parcel.readInt() != 0) mutableMapOf<String?, String?>().apply {
                                                                                               // Reads as many key-value pairs as the count
                                                                                               // written, key before value.
                                                                                               repeat(parcel.readInt()) {
                                                                                                   put(parcel.readString(), parcel.readString())
                                                                                               }
                                                                                           } as Map<String, String> else null,
                                                                                           tags = parcel.createStringArrayList(),
                                                                                           key = parcel.readString()!!,
                                                                                           tel = parcel.readString(),
                                                                                           note = parcel.readString(),
                                                                                           folderId = parcel.readString())

        override fun newArray(size: Int): Array<FavoriteIconItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteIconItem> = Creator()
    }
}
