/*
 * Entry with no spot and search type NONE, which returns -1 for both the hint and the icon
 * resource id. In a Parcel it is a single int 1 that is read back and then discarded.
 */
package com.sysazo.local.navitimedrive.infra.database.route.data

import android.os.Parcel
import android.os.Parcelable

class RouteSpotInserter : RouteSearchSpotType(searchType = SpotSearchType.NONE) {

    override fun getHint(): Int = -1

    override fun getImageResourceId(): Int = -1

    // Parcelable ----------------------------------------------------------------------------------
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads this int back, so writing and reading use the same number of
        // values.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteSpotInserter> = object : Parcelable.Creator<RouteSpotInserter> {

            override fun createFromParcel(parcel: Parcel): RouteSpotInserter {
                // The value read is ignored; every read gives a new RouteSpotInserter.
                parcel.readInt()
                return RouteSpotInserter()
            }

            override fun newArray(size: Int): Array<RouteSpotInserter?> = arrayOfNulls(size)
        }

    }
    // ---------------------------------------------------------------------------------- Parcelable
}
