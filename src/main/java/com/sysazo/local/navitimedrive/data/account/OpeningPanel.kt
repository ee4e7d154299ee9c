/*
 * Holds three optional strings and three flags mapped from the JSON keys named in the @Json
 * annotations, and passes them between Android components as a Parcelable; isShowCloseBtn defaults
 * to true and the other flags default to false.
 */
package com.sysazo.local.navitimedrive.data.account

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpeningPanel(
    @Json(name = "campaignId") var campaignId: String? = null,
    @Json(name = "forceDisplay") var isForce: Boolean = false,
    @Json(name = "url") var webviewUrl: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "showCloseBtn") var isShowCloseBtn: Boolean = true,
    @Json(name = "fullScreen") val isFullScreen: Boolean = false
) : Parcelable {
    /**
     * Each flag is stored as an int, 1 for true and 0 for false, and createFromParcel turns any
     * nonzero int back into true. The write order here must match the read order there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(campaignId)
        out.writeInt(if (isForce) 1 else 0)
        out.writeString(webviewUrl)
        out.writeString(title)
        out.writeInt(if (isShowCloseBtn) 1 else 0)
        out.writeInt(if (isFullScreen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OpeningPanel> {
        override fun createFromParcel(parcel: Parcel): OpeningPanel {
            return OpeningPanel(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OpeningPanel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningPanel> = Creator()
    }
}
