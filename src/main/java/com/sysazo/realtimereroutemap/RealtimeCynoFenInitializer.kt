package com.sysazo.realtimereroutemap

import com.sysazo.local.navitimedrive.data.setting.MapGarage

/**
 * How the realtime reroute suggestion map is set up.
 * @property isHybrid the kind of map
 * @property userLocationInitializer the own-car marker
 */
data class RealtimeCynoFenInitializer(
    val isHybrid: Boolean,
    val userLocationInitializer: UserLocationInitializer,
) {
    /**
     * The icon and size of the own-car marker, which CarMarkerOverlay receives.
     */
    data class UserLocationInitializer(
        val myLocationIcon: MapGarage,
        val myLocationIconSize: Float,
    )
}
