/*
 * Parses one state_code/rgb JSON entry and maps it to a TrafficMapShapeColor.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.color

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeColor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 交通情報カラー単位項目
 */
@JsonClass(generateAdapter = true)
data class TrafficMapColorItem(
    @Json(name = "state_code")
    val stateCode: String,
    val rgb: String
){
    /**
     * The first constructor argument is fixed at 0, while stateCode and rgb pass through
     * unchanged.
     */
    fun convertShapeColor() = TrafficMapShapeColor(
        0,
        stateCode,
        rgb
    )
}
