/*
 * Screen parameter that wraps a SimpleRouteSearchParam and exposes its origin and goal through
 * delegation. Its parcel form is exactly the wrapped param's, since both writeToParcel and
 * createFromParcel defer to SimpleRouteSearchParam.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import android.os.Parcel
import android.os.Parcelable

/**
 * ナビの結果一覧ページを非表示にしたい場合の画面パラメータ用クラスです。
 * 出発地と目的地のみセットしてください。
 *
 * @param locations 出発地、目的地のみセットした RouteResultLocationPairProvider.
 */
data class StartNavigationDirectly(
    private val locations: SimpleRouteSearchParam,
) : RouteSearchParam(), RouteResultLocationPairProvider by locations {

    /**
     * Builds the wrapped pair so callers can pass the two locations directly.
     */
    constructor(origin: RouteResultLocation, goal: RouteResultLocation) :
            this(SimpleRouteSearchParam(origin, goal))

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        locations.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<StartNavigationDirectly> {

        override fun createFromParcel(parcel: Parcel): StartNavigationDirectly {
            // Only the location pair is read back, mirroring writeToParcel, which writes nothing
            // else.
            val locations = SimpleRouteSearchParam.CREATOR.createFromParcel(parcel)
            return StartNavigationDirectly(locations)
        }

        override fun newArray(size: Int): Array<StartNavigationDirectly?> = arrayOfNulls(size)
    }
}
