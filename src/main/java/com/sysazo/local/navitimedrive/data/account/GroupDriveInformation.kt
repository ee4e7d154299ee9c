/*
 * Carries one nullable key, named apikey in JSON, and can be passed between Android components as
 * a Parcelable holding only that string.
 */
package com.sysazo.local.navitimedrive.data.account

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupDriveInformation(
    @Json(name = "apikey") val apiKey: String?
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Only apiKey is written, so createFromParcel reads back exactly one string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(apiKey) }

    /**
     * Rebuilds the instance from the single string written by writeToParcel.
     */
    class Creator : Parcelable.Creator<GroupDriveInformation> {
        override fun createFromParcel(parcel: Parcel): GroupDriveInformation =
            GroupDriveInformation(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<GroupDriveInformation>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupDriveInformation> = Creator()
    }
}
