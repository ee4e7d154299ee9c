/*
 * Holds five optional strings that are read from JSON through a Moshi adapter and passed between
 * Android components as a Parcelable; every property defaults to null.
 */
package com.sysazo.local.navitimedrive.data.account

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MileagePointInfo(
    val color: String? = null,
    val icon: String? = null,
    val text: String? = null,
    val type: String? = null,
    val version: String? = null
) : Parcelable {
    /**
     * Writes the five strings in declaration order. Creator reads them back in that same order, so
     * any change here must be matched there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(color)
        out.writeString(icon)
        out.writeString(text)
        out.writeString(type)
        out.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MileagePointInfo> {
        override fun createFromParcel(parcel: Parcel): MileagePointInfo {
            return MileagePointInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MileagePointInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MileagePointInfo> = Creator()
    }
}
