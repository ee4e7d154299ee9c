/*
 * Packages an origin/goal pair as a route search parameter through a wrapped
 * SimpleRouteSearchParam that receives the pair-provider calls. The parcel is the wrapped
 * parameter's own output and is read back by its CREATOR, so the writing and reading code must
 * stay matched.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumberResult(
        private val locations: SimpleRouteSearchParam
) : RouteSearchParam(), RouteResultLocationPairProvider by locations {

    constructor(
            origin: RouteResultLocation,
            goal: RouteResultLocation
    ) : this(
            SimpleRouteSearchParam(
                    origin = origin,
                    goal = goal
            )
    )

    companion object CREATOR : Parcelable.Creator<PhoneNumberResult> {
        override fun createFromParcel(parcel: Parcel) = PhoneNumberResult(
                locations = SimpleRouteSearchParam.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<PhoneNumberResult>(size)
    }

    /**
     * The goal property is delegated by reference, so any assignment updates the wrapped parameter
     * rather than a copy.
     */
    override var goal: RouteResultLocation by locations::goal
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = locations.writeToParcel(dest, flags)
}
