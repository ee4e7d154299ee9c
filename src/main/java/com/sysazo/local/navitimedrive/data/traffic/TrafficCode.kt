/*
 * Holds a traffic code and its display name, both optional. A generated Moshi adapter reads it
 * from JSON, and the Parcelable methods pass it through a Parcel.
 */
package com.sysazo.local.navitimedrive.data.traffic

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrafficCode(
    val code: String? = null,
    val name: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes code and then name, and createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrafficCode> {
            override fun createFromParcel(parcel: Parcel): TrafficCode =
                TrafficCode(
                    code = parcel.readString(),
                    name = parcel.readString()
                )

            override fun newArray(size: Int): Array<TrafficCode?> =
                arrayOfNulls(size)
        }
    }
}
