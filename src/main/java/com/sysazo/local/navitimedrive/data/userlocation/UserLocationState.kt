/*
 * Holds one flag, isWithIn, which defaults to true and uses the same name in JSON. In a Parcel it
 * is written as the int 1 or 0, and any nonzero int reads back as true.
 */
package com.sysazo.local.navitimedrive.data.userlocation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLocationState(
    @Json(name = "isWithIn")
    val isWithIn: Boolean = true
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isWithIn) 1 else 0)
    }

    class Creator : Parcelable.Creator<UserLocationState> {
        override fun createFromParcel(parcel: Parcel) = UserLocationState(
            isWithIn = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<UserLocationState>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLocationState> = UserLocationState.Creator()
    }
}
