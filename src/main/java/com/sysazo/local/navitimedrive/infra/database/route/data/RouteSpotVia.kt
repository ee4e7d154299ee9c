/*
 * Via entry of a route search that also carries viaIndex, which selects its icon, while every via
 * entry shares the same hint. In a Parcel it writes viaIndex, then the spot, then the search
 * type's enum name, and createFromParcel reads them back in that order.
 */
package com.sysazo.local.navitimedrive.infra.database.route.data

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot

class RouteSpotVia(
        val viaIndex: Int,
        val s: Spot? = null,
        val t: SpotSearchType = SpotSearchType.NORMAL
) : RouteSearchSpotType(s, t) {

    override fun getHint(): Int = R.string.route_search_top_search_via

    /**
     * viaIndex is compared with the index of VIA1 to VIA5; any value that matches none of them
     * gets the DEFAULT icon.
     */
    override fun getImageResourceId(): Int = when (viaIndex) {
        ViaSpotType.VIA1.index -> ViaSpotType.VIA1.iconResId
        ViaSpotType.VIA2.index -> ViaSpotType.VIA2.iconResId
        ViaSpotType.VIA3.index -> ViaSpotType.VIA3.iconResId
        ViaSpotType.VIA4.index -> ViaSpotType.VIA4.iconResId
        ViaSpotType.VIA5.index -> ViaSpotType.VIA5.iconResId
        else -> ViaSpotType.DEFAULT.iconResId
    }

    // Parcelable ----------------------------------------------------------------------------------
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // viaIndex goes first because createFromParcel reads it as the first constructor argument;
        // reordering either side shifts every later read.
        out.writeInt(viaIndex)
        out.writeParcelable(s, flags)
        out.writeString(t.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteSpotVia> = object : Parcelable.Creator<RouteSpotVia> {

            override fun createFromParcel(parcel: Parcel): RouteSpotVia = RouteSpotVia(
                    viaIndex = parcel.readInt(),
                    s = parcel.readParcelable(RouteSpotVia::class.java.classLoader),
                    t = SpotSearchType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<RouteSpotVia?> = arrayOfNulls(size)
        }
    }
    // ---------------------------------------------------------------------------------- Parcelable
}
