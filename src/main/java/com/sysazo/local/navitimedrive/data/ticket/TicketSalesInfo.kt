/*
 * Holds a ticket provider name and its ticket items, which Moshi reads from JSON and which Android
 * passes between components as a Parcelable. The provider name is turned into a TicketProviderType
 * on demand and can be copied into every item. Parceling writes the fields in an order that the
 * nested Creator must read back exactly.
 */
package com.sysazo.local.navitimedrive.data.ticket

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.spotdetail.TicketProviderType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketSalesInfo(
    val providerName: String? = null,
    val ticketItems: List<TicketItem>? = null
) : Parcelable {
    companion object {
        /**
         * This is a static field on the Java class, so the Android Parcelable lookup can find it.
         */
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<TicketSalesInfo> = Creator()
    }

    /**
     * Each item gets its own lookup result. A null list is left untouched.
     */
    fun applyProviderToTicketItems() {
        ticketItems?.forEach { it.provider = provider() }
    }

    fun provider(): TicketProviderType? = TicketProviderType.findByName(providerName ?: "")

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(providerName)
            val items = ticketItems
            if (items == null) {
                writeInt(0)
            } else {
                // リストがある場合は1, 要素数, 各要素の順に書き込む
                writeInt(1)
                writeInt(items.size)
                items.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    class Creator : Parcelable.Creator<TicketSalesInfo> {
        override fun createFromParcel(parcel: Parcel): TicketSalesInfo {
            val providerName = parcel.readString()
            // The reads mirror writeToParcel. A flag of 0 means the list was null. Any other value
            // is followed by a size and then that many items.
            val ticketItems = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<TicketItem>(size).apply {
                    repeat(size) { add(TicketItem.CREATOR.createFromParcel(parcel)) }
                }
            }
            return TicketSalesInfo(providerName, ticketItems)
        }

        override fun newArray(size: Int): Array<TicketSalesInfo?> = arrayOfNulls(size)
    }
}
