/*
 * Holds one address entry that Moshi builds from JSON and that can be sent through an Android
 * Parcel. Both sides handle the four strings in the same order.
 */
package com.sysazo.local.navitimedrive.data.address

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    val code: String,
    val name: String,
    val level: String,
    val ruby: String? = "",
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(level)
        dest.writeString(ruby)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Address> {
        /**
         * Fields are read back in the order they were written. The !! on code, name and level
         * throws if a null comes back, but ruby may stay null.
         */
        override fun createFromParcel(parcel: Parcel) = Address(
            code = parcel.readString()!!,
            name = parcel.readString()!!,
            level = parcel.readString()!!,
            ruby = parcel.readString(),
        )

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }
}
