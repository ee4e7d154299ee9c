/*
 * Keeps an origin and goal pair for a route search inside a wrapped SimpleRouteSearchParam that
 * both properties delegate to. Its parcel form is only that pair. The Creator reads the pair with
 * SimpleRouteSearchParam's CREATOR and wraps it again.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcel
import android.os.Parcelable

internal data class GoHere(
    private val locations: SimpleRouteSearchParam
) : RouteSearchParam(), RouteResultLocationPairProvider {

    constructor(
        origin: RouteResultLocation,
        goal: RouteResultLocation
    ) : this(SimpleRouteSearchParam(origin, goal))

    /**
     * Writes go into the shared locations object. A copy() of this value shares it and sees the
     * new goal.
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

    class Creator : Parcelable.Creator<GoHere> {
        override fun createFromParcel(parcel: Parcel) =
            GoHere(SimpleRouteSearchParam.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<GoHere>(size)
    }

    companion object {
        /**
         * Exposed as a static field so Android can find the Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GoHere> = Creator()
    }

}
