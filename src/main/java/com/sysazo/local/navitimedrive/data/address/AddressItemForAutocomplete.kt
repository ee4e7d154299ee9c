/*
 * A leaner autocomplete form of an address result. Its old flag defaults to false instead of null,
 * and it has no postal code, types or forceEnd. Its parcel layout matches AddressItem up to the
 * address list, then ends with a single int.
 */
package com.sysazo.local.navitimedrive.data.address

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressItemForAutocomplete(
    val name: String,
    val code: String,
    val coord: Coord,
    val address: List<Address>,
    val old: Boolean = false,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(code)
            coord.writeToParcel(this, flags)
            writeInt(address.size)
            address.forEach {
                it.writeToParcel(this, flags)
            }
            // old cannot be null here, so one int is enough and no presence marker is written.
            writeInt(if (old) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddressItemForAutocomplete> {
        /**
         * The read order must mirror writeToParcel. The first two !! throw if a null string is
         * read.
         */
        override fun createFromParcel(source: Parcel) = AddressItemForAutocomplete(
            name = source.readString()!!,
            code = source.readString()!!,
            coord = Coord.CREATOR.createFromParcel(source),
            address = mutableListOf<Address>().apply {
                // The leading count decides how many Address records are read. A count of 0 gives
                // an empty list.
                repeat(source.readInt()) {
                    add(Address.CREATOR.createFromParcel(source))
                }
            },
            old = source.readInt() != 0,
        )

        override fun newArray(size: Int): Array<AddressItemForAutocomplete?> = arrayOfNulls(size)
    }
}
