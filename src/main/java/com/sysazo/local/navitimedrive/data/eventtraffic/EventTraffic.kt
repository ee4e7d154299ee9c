/*
 * Holds the traffic prediction for one event spot, read from JSON through Moshi's generated
 * adapter and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order: three strings, then the list
 * flag, its size and its elements.
 */
package com.sysazo.local.navitimedrive.data.eventtraffic

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class EventTraffic(
    @param:Json(name = "prov_id")
    val provId: String?,
    @param:Json(name = "spot_id")
    val spotId: String?,
    @param:Json(name = "event_name")
    val eventName: String?,
    @param:Json(name = "prediction_data")
    val predictionData: List<EventTrafficPredictionData>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(provId)
        out.writeString(spotId)
        out.writeString(eventName)
        // A leading 1 marks a present list, 0 a null one
        predictionData?.run {
            out.writeInt(1)
            // An empty list is written as 1 then 0 and reads back as an empty ArrayList, not as
            // null.
            out.writeInt(size)
            forEach {
                it.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<EventTraffic> {
        override fun createFromParcel(parcel: Parcel): EventTraffic {
            val provId = parcel.readString()
            val spotId = parcel.readString()
            val eventName = parcel.readString()
            val predictionData: ArrayList<EventTrafficPredictionData>?
            if (parcel.readInt() == 0) {
                predictionData = null
            } else {
                val size = parcel.readInt()
                predictionData = ArrayList(size)
                for (i in 0 until size) {
                    // Each element is read through the creator that parcelableCreator finds for
                    // EventTrafficPredictionData, mirroring each element's own writeToParcel call
                    // above.
                    predictionData.add(parcelableCreator<EventTrafficPredictionData>().createFromParcel(parcel))
                }
            }
            return EventTraffic(provId, spotId, eventName, predictionData)
        }

        override fun newArray(size: Int): Array<EventTraffic?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventTraffic> = Creator()
    }
}
