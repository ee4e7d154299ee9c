/*
 * Holds one ticket, with its list of TicketDetail price options and an optional
 * TicketProviderType. It serves as a Moshi model and as an Android Parcelable, whose write and
 * read orders must match.
 */
package com.sysazo.local.navitimedrive.data.ticket

import android.os.Parcel
import android.os.Parcelable

import com.sysazo.local.navitimedrive.data.spotdetail.TicketProviderType

import java.util.ArrayList

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketItem(
    val type: String? = null,
    val ticketName: String? = null,
    val details: List<TicketDetail>? = null,
    var provider: TicketProviderType? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeString(ticketName)
            // details goes out as a presence flag, then its size, then each TicketDetail in its
            // own parcel layout. The Creator reads the size back to know how many entries to
            // rebuild.
            if (details == null) writeInt(0) else {
                writeInt(1)
                writeInt(details.size)
                for (detail in details) {
                    detail.writeToParcel(dest, flags)
                }
            }
            // The provider is stored by its enum name, so on reading, TicketProviderType.valueOf
            // must find that name or it throws IllegalArgumentException.
            if (provider != null) {
                writeInt(1)
                writeString(provider?.name)
            } else writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<TicketItem> {
        override fun createFromParcel(src: Parcel): TicketItem {
            return with(src) {
                TicketItem(
                    type = readString(),
                    ticketName = readString(),
                    details = if (readInt() == 0) null else {
                        val size = readInt()
                        // The list is presized to the stored count. A zero size yields an empty
                        // list rather than null, since null is signalled only by the flag.
                        val list = ArrayList<TicketDetail>(size)
                        repeat(size) { list.add(TicketDetail.CREATOR.createFromParcel(src)) }
                        list
                    },
                    provider = if (readInt() == 0) null else TicketProviderType.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<TicketItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketItem> = Creator()
    }
}
