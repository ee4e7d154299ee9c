package com.sysazo.components.map3.render.manager.mapspot.data

/**
 * 速度取締機（オービス）の情報.
 *
 * @param type 種別
 * @param maxSpeed 制限速度(km/h)、不明は0以下
 * @param roadType 道路種別
 * @param roadName 道路名
 * @param direction 向き (north 0, clockwise in degrees, as text)
 */
data class NTMapSpotSpeedCamera(
    val type: String?,
    val maxSpeed: Int,
    val roadType: String?,
    val roadName: String?,
    val direction: String?
)
