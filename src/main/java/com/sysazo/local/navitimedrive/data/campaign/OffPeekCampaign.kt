/*
 * Holds one campaign's settings, read from JSON through Moshi and passed between Android
 * components as a Parcelable. fromJson gives an instance with every field at its default for empty
 * input or JSON that decodes to null, and isValid then returns false because it needs all six
 * string fields non-empty. writeToParcel and CREATOR handle the seven fields in one fixed order,
 * which must stay matched.
 */
package com.sysazo.local.navitimedrive.data.campaign

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@Keep
@JsonClass(generateAdapter = true)
data class OffPeekCampaign(
    /** キャンペーン開始時間 */
    @Json(name = "start_time") val startTime: String = "",
    /** キャンペーン終了時間 */
    @Json(name = "end_time") val endTime: String = "",
    /** キャンペーン対象距離 */
    @Json(name = "distance") val distance: Long = 0,
    /** オフピーク達成報酬受け取り画面タイトル */
    @Json(name = "complete_title") val completeTitle: String = "",
    /** オフピーク達成報酬受け取り画面メッセージ */
    @Json(name = "complete_message") val completeMessage: String = "",
    /** オフピーク達成報酬受け取り画面ダイアログメッセージ */
    @Json(name = "complete_message_dialog") val completeMessageDialog: String = "",
    /** オフピーク達成報酬受け取り画面WEB遷移先(URL) */
    @Json(name = "complete_url") val completeUrl: String = ""
) : Parcelable {
    /**
     * distance is not checked, so a campaign with distance 0 can still be valid.
     */
    fun isValid(): Boolean {
        return startTime.isNotEmpty() &&
            endTime.isNotEmpty() &&
            completeTitle.isNotEmpty() &&
            completeMessage.isNotEmpty() &&
            completeMessageDialog.isNotEmpty() &&
            completeUrl.isNotEmpty()
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel, or fields would be read
     * into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeLong(distance)
        parcel.writeString(completeTitle)
        parcel.writeString(completeMessage)
        parcel.writeString(completeMessageDialog)
        parcel.writeString(completeUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OffPeekCampaign> = object : Parcelable.Creator<OffPeekCampaign> {
            // The non-null assertions hold because every property is a non-null String, so
            // writeToParcel never writes a null string.
            override fun createFromParcel(parcel: Parcel) = OffPeekCampaign(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<OffPeekCampaign>(size)
        }

        /**
         * A field given as JSON null makes the adapter throw, unlike a missing field, which keeps
         * its default.
         */
        fun fromJson(json: String): OffPeekCampaign {
            if (TextUtils.isEmpty(json)) {
                return OffPeekCampaign()
            }
            // A new Moshi is built on each call; @JsonClass(generateAdapter = true) lets it find
            // the generated OffPeekCampaignJsonAdapter.
            val moshi = Moshi.Builder().build()
            return moshi
                .adapter(OffPeekCampaign::class.java)
                .fromJson(json) ?: OffPeekCampaign()
        }
    }
}
