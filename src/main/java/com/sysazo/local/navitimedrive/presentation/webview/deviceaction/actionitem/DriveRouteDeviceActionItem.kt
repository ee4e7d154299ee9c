/*
 * Builds a route search from an action URI and shows its result screen. The constructor parses the
 * destination, an optional origin, via points, the departure or arrival time and the time basis.
 * invoke checks that the destination has coordinates and falls back to the last stored location
 * when the origin lacks them. It then wraps everything in a DeviceAction and navigates with it as
 * arguments. The origin fields are mutable and invoke overwrites them, so after a fallback the
 * item keeps the current-location values.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.map2.MapStateController
import app.pref.LastLocationStore
import app.util3.snack
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagDriveViaParameter
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.DeviceAction
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultFragmentArgs
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import java.util.Date

/**
 * ルート案内
 */
internal class DriveRouteDeviceActionItem(actionUri: Uri) : DeviceActionItem() {

    // 目的地名称
    private val gName: String
    // 目的地緯度
    private val gLat: Int?
    // 目的地経度
    private val gLon: Int?

    // 出発地名称
    private var sName: String
    // 出発地緯度
    private var sLat: Int?
    // 出発地経度
    private var sLon: Int?

    // 経由地リスト - 要素ごとに名称、緯度、経度を内包
    private val vList: MutableList<Triple<String, Int, Int>>
    // 出発・到着時間
    private val date: Date
    // 時間指定種別
    private val timeBasis: RouteTimeBasis

    /**
     * Coordinates are parsed with toIntOrNull, so a missing or non-numeric value becomes null
     * instead of throwing, and missing names fall back to the Unknown name. The time basis is GOAL
     * only when the value equals the DRIVE_BASIS_GOAL parameter text, and START for any other or
     * absent value.
     */
    init {
        // 目的地名称
        gName = actionUri.getQueryParameter(DeviceTagParameter.DRIVE_D_NM.parameter) ?: RouteSpotName.Unknown.name
        // 目的地緯度
        gLat = actionUri.getQueryParameter(DeviceTagParameter.DRIVE_D_LAT.parameter)?.toIntOrNull()
        // 目的地経度
        gLon = actionUri.getQueryParameter(DeviceTagParameter.DRIVE_D_LON.parameter)?.toIntOrNull()

        // 出発地名称（省略可）
        sName = actionUri.getQueryParameter(DeviceTagParameter.DRIVE_O_NM.parameter) ?: RouteSpotName.Unknown.name
        // 出発地緯度（省略可）
        sLat = actionUri.getQueryParameter(DeviceTagParameter.DRIVE_O_LAT.parameter)?.toIntOrNull()
        // 出発地経度（省略可）
        sLon = actionUri.getQueryParameter(DeviceTagParameter.DRIVE_O_LON.parameter)?.toIntOrNull()

        // Created before the via loop below adds to it. With no date parameter, the date is the
        // moment of construction, not of invoke.
        vList = mutableListOf()
        // 出発・到着時間（省略可）
        date = actionUri.getQueryParameter(DeviceTagParameter.DRIVE_DATETIME.parameter)
            ?.let { dateTimeRaw ->
                DateFormat.DATETIME_UNIT_MINUTE.toDate(dateTimeRaw)
            }
            ?: Date()
        // 経由地設定
        for (index in DeviceTagDriveViaParameter.values()) {
            // Via points follow the declaration order of DeviceTagDriveViaParameter. A point is
            // kept only when both coordinates parse, so a lat of 35000 with no lon drops it, while
            // a missing name alone just becomes Unknown.
            val viaSpotName = actionUri.getQueryParameter(index.paramName) ?: RouteSpotName.Unknown.name
            val viaSpotLatitude = actionUri.getQueryParameter(index.paramLat)?.toIntOrNull()
            val viaSpotLongitude = actionUri.getQueryParameter(index.paramLon)?.toIntOrNull()

            if (viaSpotLatitude != null && viaSpotLongitude != null) {
                vList.add(Triple(viaSpotName, viaSpotLatitude, viaSpotLongitude))
            }
        }

        // 時間指定種別
        timeBasis = actionUri.getQueryParameter(DeviceTagParameter.DRIVE_BASIS.parameter)
            ?.let { basis ->
                if (basis == DeviceTagParameter.DRIVE_BASIS_GOAL.parameter) RouteTimeBasis.GOAL else RouteTimeBasis.START
            }
            ?: RouteTimeBasis.START
    }

    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        // A destination without both coordinates stops here: the error snackbar is shown and no
        // navigation happens.
        if (gLat == null || gLon == null) {
            currentFragment.errorSnack()
            return
        }

        // 出発地に情報がない場合は現在地を出発地とする
        var sSpotSearchType: SpotSearchType = SpotSearchType.NORMAL
        val context = currentFragment.requireContext()
        val lastLocationStore = LastLocationStore(context)

        // If either origin coordinate is missing, both are cleared, so a half-given origin is
        // never combined with the stored location. The origin is then named and typed as the
        // current location.
        if (sLat == null || sLon == null) {
            sLat = null
            sLon = null
            sName = RouteSpotName.Current.name
            sSpotSearchType = SpotSearchType.CURRENT
        }

        // The stored last location fills any cleared origin coordinate. A value of -1 on either
        // side, whether stored or given in the URI, stops with the error snackbar.
        val s_lat = sLat ?: lastLocationStore.lastLatitudeIndex
        val s_lon = sLon ?: lastLocationStore.lastLongitudeIndex

        if (s_lat == -1 || s_lon == -1) {
            currentFragment.errorSnack()
            return
        }

        val deviceAction = DeviceAction(
            origin = RouteResultLocation(name = sName, latMillSec = s_lat, lonMillSec = s_lon, null, null, type = sSpotSearchType),
            goal = RouteResultLocation(name = gName, latMillSec = gLat, lonMillSec = gLon),
            viaList = vList.map { vSpot -> RouteResultLocation(name = vSpot.first, latMillSec = vSpot.second, lonMillSec = vSpot.third) },
            date = date,
            timeBasis = timeBasis,
            null,
            false,
            null,
            null
        )

        // The DeviceAction travels as RouteResultFragmentArgs in a bundle to the route search
        // result screen.
        currentFragment
            .findNavController()
            .navigate(
                R.id.fragment_route_search_result,
                RouteResultFragmentArgs.Builder(deviceAction).build().toBundle(),
                null
            )
    }

    /**
     * Shared error path for both validation failures; it shows route_search_error on the
     * fragment's view.
     */
    private fun Fragment.errorSnack() {
        view.snack(R.string.route_search_error)
    }
}
