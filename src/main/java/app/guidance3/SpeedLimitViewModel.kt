/*
 * Maps the guidance speed limit to one of ten icon drawables and exposes whether one applies.
 * mapMaxSpeedEnabled is read from settings once, at construction, and nothing in this class
 * updates it afterward.
 */
package app.guidance3

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.sysazo.local.navitimedrive.R
import app.navi.callback.MapNavigationView
import app.navigation.display.GuidanceViewModel
import app.pref.NaviSettings
import app.util3.getBoolean
import com.sysazo.components.navi.navigation.GuideHolder
import location.provider.GuidancePointList
import location.provider.NaviPosition

class SpeedLimitViewModel(
    mapNavigationView: MapNavigationView?,
    navigationSettingPref: NaviSettings,
) : GuidanceViewModel(mapNavigationView) {
    /** SpeedLimit icon visible or gone */
    val hasSpeedLimit = ObservableBoolean(false)

    /** SpeedLimit icon id */
    val speedLimit = ObservableInt(0)

    val mapMaxSpeedEnabled = ObservableBoolean(
        getBoolean(navigationSettingPref.context, "config_v7", "map_max_speed", true)
    )

    override fun onGuidanceInfo(
        guidanceInfo: GuidancePointList,
        positionData: NaviPosition,
        status: GuideHolder.GuideStatus
    ) {
        // A limit with no icon, such as 0, hides the icon; speedLimit then keeps its previous
        // drawable id.
        getSpeedLimitIcon(guidanceInfo.speedLimit)?.let {
            hasSpeedLimit.set(true)
            speedLimit.set(it)
        } ?: hasSpeedLimit.set(false)
    }

    /** 制限速度 (km/h) */
    private fun getSpeedLimitIcon(speedLimit: Int): Int? {
        // Only exact matches count: 20 to 80 in steps of ten, then 100, 110 and 120. Anything
        // else, 90 included, returns null.
        return when (speedLimit) {
            20 -> R.drawable.navi_parts_common_speed_limit_20
            30 -> R.drawable.navi_parts_common_speed_limit_30
            40 -> R.drawable.navi_parts_common_speed_limit_40
            50 -> R.drawable.navi_parts_common_speed_limit_50
            60 -> R.drawable.navi_parts_common_speed_limit_60
            70 -> R.drawable.navi_parts_common_speed_limit_70
            80 -> R.drawable.navi_parts_common_speed_limit_80
            100 -> R.drawable.navi_parts_common_speed_limit_100
            110 -> R.drawable.navi_parts_common_speed_limit_110
            120 -> R.drawable.navi_parts_common_speed_limit_120
            else -> null
        }
    }
}
