/*
 * Wraps a list of spots so it can pass through an Android Parcel. writeToParcel writes the list
 * size and then each spot in order. The parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.sysazo.local.navitimedrive.data.route.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.sysazo.local.navitimedrive.data.Spot

@Keep
data class DesignatedRouteSearchSpotData(
    val spotList: List<Spot>,
) : Parcelable {

    // The list is stored as its size followed by each spot, without per-item null markers.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<Spot>(size).apply {
                // Each spot is rebuilt through Spot.CREATOR, so the spots come back in the order
                // they were written.
                repeat(size) { add(Spot.CREATOR.createFromParcel(parcel)) }
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only a size of 0, which reads back as an empty ArrayList.
        parcel.writeInt(spotList.size)
        for (spot in spotList) {
            spot.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DesignatedRouteSearchSpotData> {
        override fun createFromParcel(parcel: Parcel): DesignatedRouteSearchSpotData {
            return DesignatedRouteSearchSpotData(parcel)
        }

        override fun newArray(size: Int): Array<DesignatedRouteSearchSpotData?> {
            return arrayOfNulls(size)
        }
    }

}
