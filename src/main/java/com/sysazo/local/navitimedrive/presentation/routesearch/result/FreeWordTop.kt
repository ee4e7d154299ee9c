/*
 * Represents a route search carrying only an origin and goal, both delegated to a wrapped
 * SimpleRouteSearchParam. Writing to a parcel emits that pair alone. The Creator restores it
 * through SimpleRouteSearchParam's CREATOR and wraps the result.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcel
import android.os.Parcelable

internal data class FreeWordTop(
    private val locations: SimpleRouteSearchParam
) : RouteSearchParam(), RouteResultLocationPairProvider {

    constructor(
        origin: RouteResultLocation,
        goal: RouteResultLocation
    ) : this(SimpleRouteSearchParam(origin, goal))

    /**
     * Because goal delegates to locations, setting it mutates that object. copy() shares the
     * object, so the change shows in copies as well.
     */
    override var goal: RouteResultLocation
        get() = locations.goal
        set(location) {
            locations.goal = location
        }

    override val origin: RouteResultLocation
        get() = locations.origin

    override fun writeToParcel(out: Parcel, flags: Int) {
        locations.writeToParcel(out, flags)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<FreeWordTop> {
        override fun createFromParcel(parcel: Parcel) =
            FreeWordTop(SimpleRouteSearchParam.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<FreeWordTop>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeWordTop> = Creator()
    }

}
