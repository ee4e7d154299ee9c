/*
 * RelationPartnership holds one related place with its code, name, ruby, address, coordinate,
 * distance and category list. Moshi builds it from JSON, and it can be passed through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order. A presence flag comes before coord and before categories.
 */
package com.sysazo.local.navitimedrive.data.partnership

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.CategoryItem
import com.sysazo.local.navitimedrive.data.Coord
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelationPartnership(
    val code: String? = null,
    val name: String? = null,
    val ruby: String? = null,
    @Json(name = "address_name") val addressName: String? = null,
    val coord: Coord? = null,
    val distance: Int = Int.MAX_VALUE,
    val categories: List<CategoryItem?>? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.run {
            writeString(code)
            writeString(name)
            writeString(ruby)
            writeString(addressName)
            // A leading 0 marks a missing value, 1 a present one.
            if (coord == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Coord writes its own fields here, and createFromParcel reads them back with
                // Coord.CREATOR, so these two calls must stay paired.
                coord.writeToParcel(this, flags)
            }
            writeInt(distance)
            if (categories == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the elements so the reader knows how many to read. A null
                // list writes only the flag 0, while an empty list writes 1 and then 0.
                writeInt(categories.size)
                for (category in categories) {
                    // writeParcelable records each element's class along with its data, so null
                    // elements in the list are also written.
                    writeParcelable(category, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RelationPartnership> {
            override fun createFromParcel(parcel: Parcel): RelationPartnership {
                // Kotlin evaluates named arguments in the order they are written, so this order
                // must follow the write order exactly.
                return RelationPartnership(
                    code = parcel.readString(),
                    name = parcel.readString(),
                    ruby = parcel.readString(),
                    addressName = parcel.readString(),
                    coord = if (parcel.readInt() == 0) null else Coord.CREATOR.createFromParcel(parcel),
                    distance = parcel.readInt(),
                    categories = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val list = ArrayList<CategoryItem?>(size)
                        for (index in 0 until size) {
                            // RelationPartnership's class loader resolves the element class that
                            // writeParcelable recorded.
                            list.add(parcel.readParcelable(RelationPartnership::class.java.classLoader))
                        }
                        list
                    } else {
                        null
                    },
                )
            }

            override fun newArray(size: Int): Array<RelationPartnership?> {
                return arrayOfNulls(size)
            }
        }
    }
}
