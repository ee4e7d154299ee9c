/*
 * Turns the query parameters of an action URI into a designated route and opens the route search
 * top screen with it. Up to five via spots and one destination spot are read as fields during
 * construction. Each spot is built only when its name parameter is present; its code is optional,
 * and a missing latitude or longitude becomes 0. The spots are then gathered into one ordered
 * list, which invoke passes on in the navigation arguments. Nothing is read from the URI after
 * construction.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.data.route.search.DesignatedRouteSearchSpotData

/**
 * 指定経路検索
 */
internal class DriveCourseDeviceActionItem(
    actionUri: Uri
) : DeviceActionItem() {

    // 指定経路１中継スポット
    private val viaSpot1: Spot? = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_NAME_1)?.let {
        // 指定経路のスポットがある場合だけ作る
        // ※経路名称と緯度経度の指定はオプションなので、空の可能性がある
        Spot(
            name = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_NAME_1),
            code = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_CODE_1),
            coord = Coord(
                lat = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_LAT_1)?.toInt() ?: 0,
                lon = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_LON_1)?.toInt() ?: 0
            )
        )
    }

    // 指定経路２中継スポット
    private val viaSpot2: Spot? = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_NAME_2)?.let {
        // 指定経路のスポットがある場合だけ作る
        // ※経路名称と緯度経度の指定はオプションなので、空の可能性がある
        Spot(
            name = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_NAME_2),
            code = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_CODE_2),
            coord = Coord(
                lat = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_LAT_2)?.toInt() ?: 0,
                lon = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_LON_2)?.toInt() ?: 0
            )
        )
    }

    // 指定経路３中継スポット
    private val viaSpot3: Spot? = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_NAME_3)?.let {
        // 指定経路のスポットがある場合だけ作る
        // ※経路名称と緯度経度の指定はオプションなので、空の可能性がある
        Spot(
            name = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_NAME_3),
            code = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_CODE_3),
            coord = Coord(
                lat = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_LAT_3)?.toInt() ?: 0,
                lon = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_LON_3)?.toInt() ?: 0
            )
        )
    }

    // 指定経路４中継スポット
    private val viaSpot4: Spot? = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_NAME_4)?.let {
        // 指定経路のスポットがある場合だけ作る
        // ※経路名称と緯度経度の指定はオプションなので、空の可能性がある
        Spot(
            name = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_NAME_4),
            code = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_CODE_4),
            coord = Coord(
                lat = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_LAT_4)?.toInt() ?: 0,
                lon = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_LON_4)?.toInt() ?: 0
            )
        )
    }

    // 指定経路５中継スポット
    private val viaSpot5: Spot? = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_NAME_5)?.let {
        // 指定経路のスポットがある場合だけ作る
        // ※経路名称と緯度経度の指定はオプションなので、空の可能性がある
        Spot(
            name = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_NAME_5),
            code = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_CODE_5),
            coord = Coord(
                lat = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_LAT_5)?.toInt() ?: 0,
                lon = get(actionUri, DeviceTagParameter.DRIVE_COURSE_VIA_SPOT_LON_5)?.toInt() ?: 0
            )
        )
    }

    // 指定経路目的地スポット
    private val destinationSpot: Spot? = get(actionUri, DeviceTagParameter.DRIVE_COURSE_DESTINATION_SPOT_NAME)?.let {
        // 指定経路のスポットがある場合だけ作る
        // ※経路名称と緯度経度の指定はオプションなので、空の可能性がある
        Spot(
            name = get(actionUri, DeviceTagParameter.DRIVE_COURSE_DESTINATION_SPOT_NAME),
            code = get(actionUri, DeviceTagParameter.DRIVE_COURSE_DESTINATION_SPOT_CODE),
            coord = Coord(
                lat = get(actionUri, DeviceTagParameter.DRIVE_COURSE_DESTINATION_SPOT_LAT)?.toInt() ?: 0,
                lon = get(actionUri, DeviceTagParameter.DRIVE_COURSE_DESTINATION_SPOT_LON)?.toInt() ?: 0
            )
        )
    }

    /**
     * Keeps the fixed order via 1 to via 5, then the destination, skipping absent spots, so
     * positions shift: with only via 2 and the destination present, the list is [via2,
     * destination]. When no name parameter is present, the list is empty and is still passed on.
     */
    private val driveCourseSpotList: List<Spot> = mutableListOf<Spot>().apply {
        viaSpot1?.let { add(it) }
        viaSpot2?.let { add(it) }
        viaSpot3?.let { add(it) }
        viaSpot4?.let { add(it) }
        viaSpot5?.let { add(it) }
        destinationSpot?.let { add(it) }
    }

    /**
     * Ignores mapStateController. The only effect is a navigation on the current fragment's
     * NavController, with no nav options.
     */
    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        currentFragment
            .findNavController()
            .navigate(
                R.id.fragment_route_search_top,
                Bundle().apply {
                    // The spot list goes into the arguments under the key designatedRouteSpotData,
                    // so renaming the key here changes what the route search top screen receives.
                    putParcelable("designatedRouteSpotData", DesignatedRouteSearchSpotData(driveCourseSpotList))
                },
                null
            )
    }

    /**
     * Operator form of a query lookup, used by every field above. It returns null when the
     * parameter is missing, which decides whether a spot is built. When a key repeats,
     * Uri.getQueryParameter returns the decoded first value.
     */
    private operator fun get(uri: Uri, parameter: DeviceTagParameter): String? {
        return uri.getQueryParameter(parameter.parameter)
    }
}
