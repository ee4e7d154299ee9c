/*
 * Holds an origin and goal location pair and writes it to a Parcel by hand. writeToParcel writes
 * origin then goal, and CREATOR reads them back in that same order, so the two sides must change
 * together.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 出発地、目的地を保持するクラスです。
 */
data class SimpleRouteSearchParam(
    override val origin: RouteResultLocation,
    override var goal: RouteResultLocation,
) : Parcelable, RouteResultLocationPairProvider {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Origin must go first because createFromParcel reads the first location as origin.
        // Swapping these lines would swap the endpoints after a round trip.
        origin.writeToParcel(parcel, flags)
        goal.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<SimpleRouteSearchParam> {

        /**
         * Each location is read back with its parcelize creator, matching how writeToParcel
         * wrote it.
         */
        override fun createFromParcel(parcel: Parcel): SimpleRouteSearchParam =
            SimpleRouteSearchParam(
                origin = parcelableCreator<RouteResultLocation>().createFromParcel(parcel),
                goal = parcelableCreator<RouteResultLocation>().createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<SimpleRouteSearchParam?> = arrayOfNulls(size)
    }
}
