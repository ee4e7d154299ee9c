/*
 * Carries three optional URLs read from the JSON keys goal, route and drawer, and lets Android
 * move them through a Parcel.
 */
package com.sysazo.local.navitimedrive.data.startupinfo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InAppPromotionInfo(
    @Json(name = "goal")
    val goalUrl: String? = null,
    @Json(name = "route")
    val routeUrl: String? = null,
    @Json(name = "drawer")
    val drawerUrl: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order goal, route, drawer must match the read order in createFromParcel, because a
     * Parcel carries no field names.
     */
    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(goalUrl)
        output.writeString(routeUrl)
        output.writeString(drawerUrl)
    }

    class Creator : Parcelable.Creator<InAppPromotionInfo> {
        override fun createFromParcel(source: Parcel): InAppPromotionInfo {
            return InAppPromotionInfo(
                goalUrl = source.readString(),
                routeUrl = source.readString(),
                drawerUrl = source.readString()
            )

        }

        override fun newArray(size: Int): Array<InAppPromotionInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InAppPromotionInfo> = Creator()
    }
}
