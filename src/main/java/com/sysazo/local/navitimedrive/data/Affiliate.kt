/*
 * Holds an affiliate provider, a link-back and a display flag. It is read from JSON by Moshi,
 * where displayRequired comes from the "display_required" key, and it is passed around as a
 * Parcelable. writeToParcel and CREATOR must keep the same field order and presence flags.
 */
package com.sysazo.local.navitimedrive.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Affiliate(
    val provider: Provider? = null,
    val linkback: LinkBack? = null,
    @Json(name = "display_required") val displayRequired: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable nested object is preceded by an int: 0 means absent and 1 means the
        // object's own data follows.
        if (provider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            provider.writeToParcel(parcel, flags)
        }
        if (linkback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            linkback.writeToParcel(parcel, flags)
        }
        // The Boolean is written as an int, and any value other than 0 reads back as true.
        parcel.writeInt(if (displayRequired) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Affiliate> {
        /**
         * The arguments are evaluated in order, so the reads mirror the write order: provider flag
         * and data, then link-back flag and data, then the boolean.
         */
        override fun createFromParcel(parcel: Parcel) = Affiliate(
            if (parcel.readInt() == 0) null else {
                parcelableCreator<Provider>().createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else {
                parcelableCreator<LinkBack>().createFromParcel(parcel)
            },
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Affiliate?> {
            return arrayOfNulls(size)
        }
    }
}
