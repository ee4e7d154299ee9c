/*
 * Wraps an origin and goal pair as a route search parameter, forwarding the pair provider members
 * to the wrapped SimpleRouteSearchParam. Parceling stores only that wrapped value, so equality and
 * restored state both depend on it alone.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcel
import android.os.Parcelable

data class AddViaNavigationDirectly(
    private val locations: SimpleRouteSearchParam
) : RouteSearchParam(), RouteResultLocationPairProvider by locations {

    constructor(
        origin: RouteResultLocation,
        goal: RouteResultLocation
    ) : this(SimpleRouteSearchParam(origin, goal))

    override fun describeContents(): Int = 0

    /**
     * Writes nothing of its own, so the parcel layout is exactly the wrapped value's, which
     * createFromParcel reads back through the wrapped type's CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) =
        locations.writeToParcel(out, flags)

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AddViaNavigationDirectly> = Creator()
    }

    class Creator : Parcelable.Creator<AddViaNavigationDirectly> {

        override fun newArray(size: Int): Array<AddViaNavigationDirectly?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): AddViaNavigationDirectly =
            AddViaNavigationDirectly(SimpleRouteSearchParam.CREATOR.createFromParcel(parcel))
    }
}
