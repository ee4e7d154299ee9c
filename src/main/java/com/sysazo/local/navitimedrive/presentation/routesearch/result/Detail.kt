/*
 * Holds an origin and goal pair for a route search parameter by delegating the pair provider
 * members to a SimpleRouteSearchParam, which also supplies the whole parcel form.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcel
import android.os.Parcelable

data class Detail(
    private val locations: SimpleRouteSearchParam
) : RouteSearchParam(), RouteResultLocationPairProvider by locations {

    constructor(
        origin: RouteResultLocation,
        goal: RouteResultLocation
    ) : this(SimpleRouteSearchParam(origin, goal))

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) =
        locations.writeToParcel(out, flags)

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Detail> = Creator()
    }

    class Creator : Parcelable.Creator<Detail> {

        /**
         * Array slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): Detail =
            Detail(SimpleRouteSearchParam.CREATOR.createFromParcel(parcel))
    }
}
