/*
 * Holds two optional strings, sysazo and voicecontrol, that are read from JSON through
 * AppConfidenceJsonAdapter and carried as a Parcelable in a fixed two-string layout.
 */
package com.sysazo.local.navitimedrive.data.newsmainte

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfidence(
    val sysazo: String? = null,
    val voicecontrol: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppConfidence> {
            // Reads sysazo and then voicecontrol, the order writeToParcel writes them, so swapping
            // either side would exchange the two values without an error.
            override fun createFromParcel(parcel: Parcel): AppConfidence {
                return AppConfidence(
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<AppConfidence?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: sysazo first, then
        // voicecontrol. Either value may be null.
        parcel.writeString(sysazo)
        parcel.writeString(voicecontrol)
    }

    /**
     * Returns 0 because the parcel holds only strings.
     */
    override fun describeContents(): Int {
        return 0
    }
}
