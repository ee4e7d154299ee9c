package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.color

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeColor
import rs.j_2
import rs.l_2

/**
 * 交通情報カラー単位項目
 */
@l_2(generateAdapter = true)
data class TrafficMapColorItem(
    @j_2(name = "state_code")
    val stateCode: String,
    val rgb: String
){
    /**
     * Always passes 0 first; stateCode and rgb go through unchanged and unchecked.
     */
    fun convertShapeColor() = TrafficMapShapeColor(
        0,
        stateCode,
        rgb
    )
}
