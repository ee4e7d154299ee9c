/*
 * Goal entry of a route search: it supplies the goal hint and icon resources and can pass through
 * a Parcel, writing the spot first and then the search type's enum name.
 */
package com.sysazo.local.navitimedrive.infra.database.route.data

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot

class RouteSpotGoal(
        val s: Spot? = null,
        val t: SpotSearchType = SpotSearchType.NORMAL
) : RouteSearchSpotType(s, t) {

    override fun getHint(): Int = R.string.route_search_top_search_goal

    override fun getImageResourceId(): Int = R.drawable.route_goal

    // Parcelable ----------------------------------------------------------------------------------
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(s, flags)
        // The constructor's s is written. Reading it back through the constructor makes the base
        // init rename the spot again for CURRENT, HOME and OFFICE.
        out.writeString(t.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteSpotGoal> = object : Parcelable.Creator<RouteSpotGoal> {

            override fun createFromParcel(parcel: Parcel): RouteSpotGoal = RouteSpotGoal(
                    s = parcel.readParcelable(RouteSpotGoal::class.java.classLoader),
                    t = SpotSearchType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<RouteSpotGoal?> = arrayOfNulls(size)
        }
    }
    // ---------------------------------------------------------------------------------- Parcelable
}
