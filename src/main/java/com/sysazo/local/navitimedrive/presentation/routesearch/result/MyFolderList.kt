/*
 * Turns an origin/goal pair into a route search parameter by holding a SimpleRouteSearchParam and
 * delegating the pair-provider members to it. The parcel contents are exactly that wrapped
 * parameter's own, read back through its CREATOR in the same order.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcel
import android.os.Parcelable

data class MyFolderList(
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

    companion object CREATOR : Parcelable.Creator<MyFolderList> {
        override fun createFromParcel(parcel: Parcel) = MyFolderList(
                locations = SimpleRouteSearchParam.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<MyFolderList>(size)
    }

    /**
     * Getting or setting goal acts directly on the wrapped parameter's goal through the property
     * reference.
     */
    override var goal: RouteResultLocation by locations::goal
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = locations.writeToParcel(dest, flags)
}
