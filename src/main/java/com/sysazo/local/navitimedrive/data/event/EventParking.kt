/*
 * Holds parking details from JSON, with the "is_free" key mapped to isFree. When parcelled, the
 * nullable Boolean is written as a presence int followed by its value only when present.
 */
package com.sysazo.local.navitimedrive.data.event

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventParking(
    val number: String? = null,
    @Json(name = "is_free") val isFree: Boolean? = null
) : Parcelable {
    /**
     * Field order here must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        // A null flag is written alone; otherwise a presence marker precedes the value
        if (isFree == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFree) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventParking> {
        override fun createFromParcel(parcel: Parcel): EventParking {
            // The marker is read first, and the value int is read only when the marker is nonzero:
            // [0] yields null, [1, 0] yields false, [1, 1] yields true.
            return EventParking(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EventParking?> {
            return arrayOfNulls(size)
        }
    }
}
