/*
 * Immutable settings for map setup: a hybrid flag plus the my-location icon, its scale and a
 * callback returning a string.
 */
package app.teltavik

import com.sysazo.local.navitimedrive.data.setting.MapGarage

data class TeltaVikInitializer(
    val isHybrid: Boolean,
    val userLocationInitializer: UserLocationInitializer,
) {
    data class UserLocationInitializer(
        val myLocationIcon: MapGarage,
        val myLocationIconSize: Float,
        val myLocationCallBack: (() -> String),
    )
}
