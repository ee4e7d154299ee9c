/*
 * Holds only an origin and goal pair for a route search, kept in a wrapped SimpleRouteSearchParam.
 * Both properties forward to it. Parceling writes just that object, and the Creator reads it back
 * with SimpleRouteSearchParam's CREATOR and wraps it again.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcel
import android.os.Parcelable

data class DiscountParkingList(
    private val locations: SimpleRouteSearchParam
) : RouteSearchParam(), RouteResultLocationPairProvider {

    constructor(
        origin: RouteResultLocation,
        goal: RouteResultLocation
    ) : this(SimpleRouteSearchParam(origin, goal))

    /**
     * The setter mutates the shared locations object. A copy() made from this instance shares it
     * and sees the change.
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

    /**
     * The read side mirrors writeToParcel, which writes nothing beyond the locations pair.
     */
    class Creator : Parcelable.Creator<DiscountParkingList> {
        override fun createFromParcel(parcel: Parcel) =
            DiscountParkingList(SimpleRouteSearchParam.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<DiscountParkingList?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountParkingList> = Creator()
    }

}
