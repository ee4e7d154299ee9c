/*
 * Holds two optional strings, hybrid and mwHybrid, that are read from JSON through
 * MinSaConfidenceJsonAdapter and carried as a Parcelable.
 */
package com.sysazo.local.navitimedrive.data.newsmainte

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MinSaConfidence(
    val hybrid: String? = null,
    val mwHybrid: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MinSaConfidence> {
            override fun createFromParcel(parcel: Parcel): MinSaConfidence {
                return MinSaConfidence(
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<MinSaConfidence?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes hybrid and then mwHybrid, the order createFromParcel reads them back, and either
        // may be null.
        parcel.writeString(hybrid)
        parcel.writeString(mwHybrid)
    }

    /**
     * Returns 0 because the parcel carries only strings.
     */
    override fun describeContents(): Int {
        return 0
    }
}
