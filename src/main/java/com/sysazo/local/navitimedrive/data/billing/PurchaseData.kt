/*
 * Holds a billing status and its message, decoded from JSON by its generated Moshi adapter and
 * passed between components as a Parcelable.
 */
package com.sysazo.local.navitimedrive.data.billing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseData(
    /** 課金ステータス */
    val status: String? = null,
    /** 課金ステータスに対するメッセージ */
    val message: String? = null
) : Parcelable {

    /**
     * Returns the PurchaseStatus whose text equals status exactly, or null when none matches; a
     * null status is searched for as an empty string.
     */
    fun purchaseStatus(): PurchaseStatus? = PurchaseStatus.findByStatus(status ?: "")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseData> = object : Parcelable.Creator<PurchaseData> {
            // Reads status and then message, the same order that writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel) = PurchaseData(
                status = parcel.readString(),
                message = parcel.readString()
            )

            override fun newArray(size: Int): Array<PurchaseData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(message)
    }

}
