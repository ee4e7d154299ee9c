/*
 * Holds one optional version string that Moshi reads from JSON through AnnounceArticleJsonAdapter
 * and that Android carries between components as a Parcelable.
 */
package com.sysazo.local.navitimedrive.data.newsmainte

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnounceArticle(
    val version: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnnounceArticle> {
            // Reads the single string back, and a null written by writeToParcel comes back as
            // null.
            override fun createFromParcel(parcel: Parcel): AnnounceArticle {
                return AnnounceArticle(
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<AnnounceArticle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
    }

    override fun describeContents(): Int = 0
}
