/*
 * Holds an origin/goal pair as a route search parameter by wrapping a SimpleRouteSearchParam. Its
 * pair-provider members forward to that wrapped value. The parcel holds only what the wrapped
 * value writes, so writeToParcel and CREATOR.createFromParcel have to stay mirror images.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcel
import android.os.Parcelable

data class GroupDrive(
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

    companion object CREATOR : Parcelable.Creator<GroupDrive> {
        override fun createFromParcel(parcel: Parcel) = GroupDrive(
                locations = SimpleRouteSearchParam.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<GroupDrive>(size)
    }

    /**
     * Reads and assignments of goal go through the property reference to the wrapped parameter's
     * goal, so there is no separate copy to keep in step.
     */
    override var goal: RouteResultLocation by locations::goal
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        locations.writeToParcel(dest, flags)
    }
}
