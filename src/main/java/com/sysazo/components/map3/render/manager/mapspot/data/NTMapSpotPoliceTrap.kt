package com.sysazo.components.map3.render.manager.mapspot.data

/**
 * 取り締まり地点の情報.
 *
 * @param direction 向き
 * @param roadName 道路名
 * @param roadRuby 道路名の読み
 * @param roadType 道路種別
 * @param maxSpeed 制限速度(km/h)、不明は0以下
 */
data class NTMapSpotPoliceTrap(
    val direction: String?,
    val roadName: String?,
    val roadRuby: String?,
    val roadType: String?,
    val maxSpeed: Int
)
