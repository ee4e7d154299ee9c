/*
 * Describes an address result with a coordinate and an ordered list of Address entries. Moshi
 * decodes it from JSON, and it is passed around as a Parcelable. writeToParcel writes the fields
 * in a fixed order, handing the coordinate to Coord and each entry to Address. createFromParcel
 * must read that exact order back, or every later field is misread.
 */
package com.sysazo.local.navitimedrive.data.address

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressItem(
    val name: String,
    val code: String,
    val coord: Coord,
    val address: List<Address>,
    val old: Boolean? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    val types: List<String>? = null,
    val forceEnd: Boolean = false,
) : Parcelable {
    /**
     * Returns the ruby of the last Address entry. It gives "" when the list is empty or that ruby
     * is null.
     */
    fun lowerRuby() = address.lastOrNull()?.ruby ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(code)
            coord.writeToParcel(this, flags)
            // The count goes first so the reader knows how many Address records to read, for
            // example 2 followed by two entries.
            writeInt(address.size)
            address.forEach {
                it.writeToParcel(this, flags)
            }
            // Nullable flag: presence marker first, then the value
            if (old == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (old) 1 else 0)
            }
            writeString(postalCode)
            writeStringList(types)
            writeInt(if (forceEnd) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddressItem> {
        override fun createFromParcel(source: Parcel) = AddressItem(
            name = source.readString()!!,
            code = source.readString()!!,
            coord = Coord.CREATOR.createFromParcel(source),
            address = mutableListOf<Address>().apply {
                repeat(source.readInt()) {
                    add(Address.CREATOR.createFromParcel(source))
                }
            },
            old = when (source.readInt()) {
                0 -> null
                else -> source.readInt() != 0
            },
            postalCode = source.readString(),
            types = source.createStringArrayList(),
            forceEnd = source.readInt() != 0,
        )

        override fun newArray(size: Int): Array<AddressItem?> = arrayOfNulls(size)
    }
}
