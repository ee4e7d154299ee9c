/*
 * Holds one optional license flag that Moshi fills from JSON through its generated adapter and
 * that Android can pass through a Parcel. writeToParcel and Creator must share the same layout of
 * one or two ints.
 */
package com.sysazo.local.navitimedrive.data.startupinfo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarUserLicense(
    val canUseLicense: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    // A 0 marks a missing value; otherwise a 1 is followed by the value itself
    override fun writeToParcel(output: Parcel, flags: Int) {
        if (canUseLicense == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeInt(if (canUseLicense) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<CarUserLicense> {
        override fun createFromParcel(source: Parcel): CarUserLicense {
            return CarUserLicense(
                canUseLicense = if (source.readInt() == 0) null else source.readInt() != 0
            )

        }

        override fun newArray(size: Int): Array<CarUserLicense?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarUserLicense> = Creator()
    }
}
