/*
 * Immutable record of one road link for width drawing: lane width in centimetres, road type,
 * one-way flag, optional link id and centre point. Being a data class, two records with equal
 * fields compare equal.
 */
package com.sysazo.components.map3.render.manager.roadwidth

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.parse.NTRoadWidthProperty

/**
 * 道幅描画のためのデータクラス
 * @param laneWidthCm 道幅(cm)
 * @param roadType 道路種別
 * @param isOneway 一方通行/非一方通行が設定されているか【true】一方通行【false】非一方通行
 * @param roadWidthId 道路データのID
 * @param centerCoordinate 道路の中心座標
 */
internal data class NTRoadWidthData(
        val laneWidthCm: Int,
        val roadType: Int,
        val isOneway: Boolean,
        val roadWidthId: String?,
        val centerCoordinate: NTGeoLocation) {

    /**
     * Copies fields from a parsed property, taking linkId as the id and building the centre from
     * centerPosLat and centerPosLon.
     */
    constructor(property: NTRoadWidthProperty) : this(
            property.laneWidthCm,
            property.roadType,
            property.isOneWay,
            property.linkId,
            NTGeoLocation(property.centerPosLat, property.centerPosLon))
}
