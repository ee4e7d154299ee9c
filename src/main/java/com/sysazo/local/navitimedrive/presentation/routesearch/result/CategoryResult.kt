/*
 * Keeps the origin and goal in a SimpleRouteSearchParam and forwards the pair provider members to
 * it. Data class equality compares only that value.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcel
import android.os.Parcelable

data class CategoryResult(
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
        val CREATOR: Parcelable.Creator<CategoryResult> = Creator()
    }

    class Creator : Parcelable.Creator<CategoryResult> {

        override fun newArray(size: Int): Array<CategoryResult?> = arrayOfNulls(size)

        /**
         * Reads exactly what writeToParcel wrote, the wrapped pair, so the two must change
         * together or reading will misalign.
         */
        override fun createFromParcel(parcel: Parcel): CategoryResult =
            CategoryResult(SimpleRouteSearchParam.CREATOR.createFromParcel(parcel))
    }
}
