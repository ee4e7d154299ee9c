/*
 * Holds one ticket price option that Moshi can build from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel and Creator must handle the fields in the same order.
 */
package com.sysazo.local.navitimedrive.data.ticket

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketDetail(
    val salesPrice: Int? = null,
    val ticketSiteUrl: String? = null,
    val ticketSummary: String? = null,
    val type: String? = null,
    val fixedPrice: Int? = null
) : Parcelable {
    /** Difference between fixed and sales price, or null when there is no discount. */
    fun priceDiff(): Int? = (fixedPrice ?: 0).minus(salesPrice ?: 0).takeIf { it > 0 }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Each nullable Int goes out as a 0/1 presence flag, followed by the value only when
            // it is present. createFromParcel therefore reads the flag first, and writing the
            // fields in another order would misalign every later read.
            if (salesPrice == null) writeInt(0) else {
                writeInt(1)
                writeInt(salesPrice)
            }
            writeString(ticketSiteUrl)
            writeString(ticketSummary)
            writeString(type)
            if (fixedPrice == null) writeInt(0) else {
                writeInt(1)
                writeInt(fixedPrice)
            }
        }
    }

    class Creator : Parcelable.Creator<TicketDetail> {
        override fun createFromParcel(src: Parcel): TicketDetail {
            return with(src) {
                // Named arguments are evaluated in source order, which matches the write order in
                // writeToParcel.
                TicketDetail(
                    salesPrice = if (readInt() == 0) null else readInt(),
                    ticketSiteUrl = readString(),
                    ticketSummary = readString(),
                    type = readString(),
                    fixedPrice = if (readInt() == 0) null else readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<TicketDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketDetail> = Creator()
    }
}
