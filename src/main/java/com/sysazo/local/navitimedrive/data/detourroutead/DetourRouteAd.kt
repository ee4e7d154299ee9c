/*
 * Holds one detour route advert with its time strings and detour points, turns the time strings
 * into Date values on demand, and copies itself through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, with the point list written as a count
 * followed by each point.
 */
package com.sysazo.local.navitimedrive.data.detourroutead

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.DateFormat
import java.util.Date

data class DetourRouteAd(
    val caseId: String,
    val mexaId: Int,
    val detourStartTime: String,
    val detourEndTime: String,
    val detourPoints: List<DetourPoint>,
    val endDate: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parsing goes through DateFormat.TIME on every call, so nothing is cached and the result may
     * be null.
     */
    fun getDetourEndTimeDate(): Date? {
        return DateFormat.TIME.toDate(this.detourEndTime)
    }

    fun getDetourStartTimeDate(): Date? {
        return DateFormat.TIME.toDate(this.detourStartTime)
    }

    /**
     * endDate uses the date-time-to-minute format, unlike the two time-only fields.
     */
    fun getEndDateTime(): Date? {
        return DateFormat.DATETIME_UNIT_MINUTE.toDate(this.endDate)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(caseId)
        dest.writeInt(mexaId)
        dest.writeString(detourStartTime)
        dest.writeString(detourEndTime)
        // This count tells createFromParcel how many DetourPoint records to read back; an empty
        // list writes 0 and no points.
        dest.writeInt(detourPoints.size)
        detourPoints.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(endDate)
    }

    companion object CREATOR : Parcelable.Creator<DetourRouteAd> {
        override fun createFromParcel(parcel: Parcel): DetourRouteAd {
            // Fields are read in write order, and a null string read from the parcel throws at the
            // !! instead of building the object.
            return DetourRouteAd(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<DetourPoint>().apply {
                    // For example, a count of 2 reads two DetourPoint records before the final
                    // endDate string.
                    repeat(parcel.readInt()) {
                        add(DetourPoint.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DetourRouteAd?> {
            return arrayOfNulls(size)
        }
    }

}
