/*
 * Describes a route search from a saved route: an origin/goal pair delegated to a
 * SimpleRouteSearchParam, an optional via list and the MyRoute. writeToParcel writes the pair,
 * then the via list, then myRoute, and CREATOR.createFromParcel reads them back in that order.
 * Changing only one side shifts every later read.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.sysazo.local.navitimedrive.data.my.MyRoute

data class MyRouteResult(
        private val locations: SimpleRouteSearchParam,
        val viaList: List<RouteResultLocation>?,
        val myRoute: MyRoute
) : RouteSearchParam(), RouteResultLocationPairProvider by locations {

    constructor(
            origin: RouteResultLocation,
            goal: RouteResultLocation,
            viaList: List<RouteResultLocation>?,
            myRoute: MyRoute
    ) : this(
            SimpleRouteSearchParam(
                    origin = origin,
                    goal = goal
            ),
            viaList,
            myRoute
    )

    companion object CREATOR : Parcelable.Creator<MyRouteResult> {
        override fun createFromParcel(parcel: Parcel): MyRouteResult {
            val locations = SimpleRouteSearchParam.CREATOR.createFromParcel(parcel)
            // Presence flag, then size, then the elements
            val viaList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<RouteResultLocation>(size).apply {
                    // Elements are written with their own writeToParcel and no class name, so each
                    // one is rebuilt through RouteResultLocation's creator rather than
                    // readParcelable.
                    repeat(size) { add(parcelableCreator<RouteResultLocation>().createFromParcel(parcel)) }
                }
            }
            return MyRouteResult(
                    locations = locations,
                    viaList = viaList,
                    myRoute = parcel.readParcelable(MyRouteResult::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<MyRouteResult>(size)
    }

    override var goal: RouteResultLocation by locations::goal
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        locations.writeToParcel(dest, flags)
        val viaList = viaList
        if (viaList == null) {
            dest.writeInt(0)
        } else {
            // For example, a two-element list writes 1, then 2, then both elements in list order.
            dest.writeInt(1)
            dest.writeInt(viaList.size)
            viaList.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeParcelable(myRoute, flags)
    }
}
