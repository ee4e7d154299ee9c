/*
 * Holds account and plan display details that can be parsed from JSON through a generated adapter
 * and passed through an Android Parcel. The Parcel constructor must read the fields in exactly the
 * order writeToParcel writes them: courseName, then the two nullable flags, then the four
 * remaining strings. Each nullable Boolean takes one int when null and two ints when set.
 */
package com.sysazo.local.navitimedrive.data.account

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountInformation(
        val courseName: String? = null,
        val hasNewIcon: Boolean? = false,
        val hasLoginMailAddress: Boolean? = false,
        val subtitle: String? = null,
        val title: String? = null,
        val paymentName: String? = null,
        val freePeriod: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            // A flag int tells whether a value int follows
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseName)
        // The inner writeInt(1) runs before the outer call writes its argument, so true becomes
        // 1,1, false becomes 1,0 and null becomes a single 0.
        parcel.writeInt(if (hasNewIcon == null) 0 else {
            parcel.writeInt(1)
            if (hasNewIcon) 1 else 0
        })
        parcel.writeInt(if (hasLoginMailAddress == null) 0 else {
            parcel.writeInt(1)
            if (hasLoginMailAddress) 1 else 0
        })
        parcel.writeString(subtitle)
        parcel.writeString(title)
        parcel.writeString(paymentName)
        parcel.writeString(freePeriod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountInformation> {
            override fun createFromParcel(parcel: Parcel): AccountInformation {
                return AccountInformation(parcel)
            }

            override fun newArray(size: Int): Array<AccountInformation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
