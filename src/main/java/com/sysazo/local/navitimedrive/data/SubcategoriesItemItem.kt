/*
 * Holds one subcategory entry of four optional strings, read from JSON by its generated Moshi
 * adapter and passed between Android components as a Parcelable.
 */
package com.sysazo.local.navitimedrive.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubcategoriesItemItem(
    val code: String? = null,
    val level: String? = null,
    val name: String? = null,
    val ruby: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in a fixed order that createFromParcel reads back in the same order, so
     * adding or reordering a field must change both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.code)
        out.writeString(this.level)
        out.writeString(this.name)
        out.writeString(this.ruby)
    }

    class Creator : Parcelable.Creator<SubcategoriesItemItem> {
        override fun createFromParcel(parcel: Parcel): SubcategoriesItemItem = SubcategoriesItemItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<SubcategoriesItemItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The Android framework looks up this static field by name to rebuild instances from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubcategoriesItemItem> = Creator()
    }
}
