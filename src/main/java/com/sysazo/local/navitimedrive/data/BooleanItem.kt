/*
 * A nullable label and value pair read from JSON and carried as a Parcelable. hasCoupon is true
 * only when the label equals the fixed literal and value is exactly true. A null value counts as
 * false.
 */
package com.sysazo.local.navitimedrive.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BooleanItem(
    val label: String? = null,
    val value: Boolean? = null,
) : Parcelable {

    fun hasCoupon() = label == "クーポンあり" && value == true

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // A presence int comes before the value, so null, true and false all survive the round
        // trip. createFromParcel reads the label, the flag and then the value, in that order.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BooleanItem> {
        override fun createFromParcel(parcel: Parcel) = BooleanItem(
            parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<BooleanItem?> {
            return arrayOfNulls(size)
        }
    }
}
