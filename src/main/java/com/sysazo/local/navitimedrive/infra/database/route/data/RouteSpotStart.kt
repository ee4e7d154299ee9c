/*
 * Start entry of a route search: it supplies the start hint and icon resources and can pass
 * through a Parcel, writing the spot first and then the search type's enum name.
 */
package com.sysazo.local.navitimedrive.infra.database.route.data

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot

/**
 * The type defaults to CURRENT, so a start built without a type has its spot renamed to CURRENT's
 * typeName by the base init.
 */
class RouteSpotStart(
        val s: Spot? = null,
        val t: SpotSearchType = SpotSearchType.CURRENT
) : RouteSearchSpotType(s, t) {

    override fun getHint(): Int = R.string.route_search_top_search_start

    override fun getImageResourceId(): Int = R.drawable.route_start

    // Parcelable ----------------------------------------------------------------------------------
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(s, flags)
        out.writeString(t.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteSpotStart> = object : Parcelable.Creator<RouteSpotStart> {

            override fun createFromParcel(parcel: Parcel): RouteSpotStart = RouteSpotStart(
                    s = parcel.readParcelable(RouteSpotStart::class.java.classLoader),
                    t = SpotSearchType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<RouteSpotStart?> = arrayOfNulls(size)
        }
    }
    // ---------------------------------------------------------------------------------- Parcelable
}
