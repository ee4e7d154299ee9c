/*
 * Carries a waiting and status report parsed from JSON through Moshi, with snake_case keys mapped
 * by @Json, and writes it to a Parcel. writeToParcel and the Creator must keep the same field
 * order, with the nullable reserve encoded as a flag int and then its value.
 */
package com.sysazo.local.navitimedrive.data.realtimestatus

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RealtimeStatus(
    @Json(name = "wait_time") val waitTime: String? = null,
    @Json(name = "wait_group") val waitGroup: String? = null,
    val status: String? = null,
    val reserve: Boolean? = null,
    @Json(name = "update_time") val updateTime: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RealtimeStatus> = Creator()
    }

    class Creator : Parcelable.Creator<RealtimeStatus> {
        // A leading flag int tells whether reserve follows
        override fun createFromParcel(parcel: Parcel) = RealtimeStatus(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<RealtimeStatus>(size)
    }

    /**
     * Only the exact lowercase strings "empty" and "full" match, and a null status makes both
     * checks false.
     */
    fun isStatusEmpty() = status == "empty"

    fun isStatusFull() = status == "full"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(waitTime)
        parcel.writeString(waitGroup)
        parcel.writeString(status)
        // reserve takes one int when null and two otherwise; for example, false writes 1 then 0.
        if (reserve == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (reserve) 1 else 0)
        }
        parcel.writeString(updateTime)
    }
}
