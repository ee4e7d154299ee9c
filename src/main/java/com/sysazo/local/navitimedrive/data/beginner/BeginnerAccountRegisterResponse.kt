/*
 * Carries the forward URL from a beginner account registration response, read from the JSON key
 * "url". It passes between Android components as a Parcelable holding that one nullable string.
 */
package com.sysazo.local.navitimedrive.data.beginner

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeginnerAccountRegisterResponse(
    @Json(name = "url")
    val forwardUrl: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeginnerAccountRegisterResponse> = object : Parcelable.Creator<BeginnerAccountRegisterResponse> {
            override fun createFromParcel(parcel: Parcel): BeginnerAccountRegisterResponse {
                // Reads back the single string that writeToParcel wrote, so any added field must
                // be written and read in the same order.
                return BeginnerAccountRegisterResponse(parcel.readString())
            }

            override fun newArray(size: Int): Array<BeginnerAccountRegisterResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(forwardUrl)
    }

}
