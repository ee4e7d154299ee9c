/*
 * Holds an event's charge details, read from JSON through a generated Moshi adapter and passed
 * between Android components as a Parcelable. textInfo turns the fields into display text.
 * writeToParcel and CREATOR.createFromParcel must handle main, extra and card in the same order.
 */
package com.sysazo.local.navitimedrive.data.event

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import app.resources.StringResources

@JsonClass(generateAdapter = true)
data class EventCharge(
    val main: String? = null,
    val extra: String? = null,
    val card: List<String>? = null
) : Parcelable {
    /**
     * Null main or extra lines are dropped, but the card line is always added, so the result is
     * never null; e.g. main set, extra null, card empty gives main, a newline, then the
     * card-unusable string.
     */
    fun textInfo(context: Context): String? =
        listOf(
            main,
            extra,
            context.getString(
                if (card.isNullOrEmpty()) StringResources.event_credit_card_unusable
                else StringResources.event_credit_card_usable
            )
        )
            .mapNotNull { it }
            .joinToString("\n")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(main)
        parcel.writeString(extra)
        parcel.writeStringList(card)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventCharge> {
        override fun createFromParcel(parcel: Parcel): EventCharge {
            // Reads fields in write order; a null card list comes back as null.
            return EventCharge(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<EventCharge?> {
            return arrayOfNulls(size)
        }
    }
}
