/*
 * Carries the settings DetourRouteMapContext reads at construction: the hybrid flag for the map
 * view and the car-arrow icon and size.
 */
package com.sysazo.detourroutemap

import com.sysazo.local.navitimedrive.data.setting.MapGarage

/**
 * [DetourRouteMap] の初期化設定
 * @property isHybrid 地図の種別
 * @property userLocationInitializer 自車マーカーの詳細設定
 */
data class DetourRouteMapInitializer(
    val isHybrid: Boolean,
    val userLocationInitializer: UserLocationInitializer,
) {
    data class UserLocationInitializer(
        val myLocationIcon: MapGarage,
        val myLocationIconSize: Float,
    )
}
