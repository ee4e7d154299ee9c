/*
 * Holds a short URL and its status, parsed from JSON through a Moshi-generated adapter and passed
 * between Android components as a Parcelable.
 */
package com.sysazo.local.navitimedrive.data

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortUrl(val status: String? = null,
                    val shortUrl: String? = null) : Parcelable {

    //region: Parcelable

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads the fields back in this exact order, so both places must change
        // together.
        parcel.writeString(status)
        parcel.writeString(shortUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShortUrl> {
        override fun createFromParcel(parcel: Parcel): ShortUrl {
            return ShortUrl(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ShortUrl?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
