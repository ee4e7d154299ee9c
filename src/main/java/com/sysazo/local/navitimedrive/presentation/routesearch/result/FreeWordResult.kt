/*
 * Wraps a SimpleRouteSearchParam that carries an origin and goal for a route search. goal and
 * origin read and write through that object. The parcel form is only the wrapped pair, and the
 * Creator rebuilds the wrapper around the pair that SimpleRouteSearchParam's CREATOR reads.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcel
import android.os.Parcelable

internal data class FreeWordResult(
    private val locations: SimpleRouteSearchParam
) : RouteSearchParam(), RouteResultLocationPairProvider {

    constructor(
        origin: RouteResultLocation,
        goal: RouteResultLocation
    ) : this(SimpleRouteSearchParam(origin, goal))

    /**
     * Assigning goal changes the wrapped locations in place. Copies made with copy() share that
     * object, so they see the change too.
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

    class Creator : Parcelable.Creator<FreeWordResult> {
        override fun createFromParcel(parcel: Parcel) =
            FreeWordResult(SimpleRouteSearchParam.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<FreeWordResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeWordResult> = Creator()
    }

}
