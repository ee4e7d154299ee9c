/*
 * Holds a pair of image URL strings, one for portrait orientation and one for landscape, and
 * passes them through Parcel.
 */
package com.sysazo.local.navitimedrive.data.detourroutead

import android.os.Parcel
import android.os.Parcelable

data class DetourPointImageUrl(
    val portrait: String,
    val landscape: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetourPointImageUrl> {
            // Reads portrait and then landscape, mirroring writeToParcel; the !! throws if either
            // string comes back null.
            override fun createFromParcel(parcel: Parcel) = DetourPointImageUrl(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<DetourPointImageUrl?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(portrait)
            writeString(landscape)
        }
    }

}
