/*
 * Wraps a SimpleRouteSearchParam so an origin/goal pair can travel as a route search parameter,
 * with the pair-provider members delegated to it. Parcelling writes and reads only the wrapped
 * parameter's own format, so both directions must change together.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcel
import android.os.Parcelable

data class MyFolder(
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

    companion object CREATOR : Parcelable.Creator<MyFolder> {
        override fun createFromParcel(parcel: Parcel) = MyFolder(
                locations = SimpleRouteSearchParam.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<MyFolder>(size)
    }

    /**
     * Delegating to locations::goal means setting goal here changes the wrapped parameter itself.
     */
    override var goal: RouteResultLocation by locations::goal
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = locations.writeToParcel(dest, flags)
}
