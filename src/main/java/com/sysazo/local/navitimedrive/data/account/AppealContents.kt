/*
 * Holds a nullable force-display flag and a URL for one appeal slot. It can be read from JSON
 * through a generated adapter and parcelled either alone or nested inside Appeal, whose parcel
 * code calls this Parcel constructor and writeToParcel directly.
 */
package com.sysazo.local.navitimedrive.data.account

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AppealContents(
        var forceDisplay: Boolean? = null,
        var url: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            // A flag int tells whether a value int follows
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (forceDisplay == null) 0 else {
            parcel.writeInt(1)
            // forceDisplay is a var, so Kotlin cannot smart-cast it after the null check, and the
            // !! is needed to read it as Boolean.
            if (forceDisplay!!) 1 else 0
        })
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppealContents> {
            override fun createFromParcel(parcel: Parcel): AppealContents {
                return AppealContents(parcel)
            }

            override fun newArray(size: Int): Array<AppealContents?> {
                return arrayOfNulls(size)
            }
        }
    }
}
