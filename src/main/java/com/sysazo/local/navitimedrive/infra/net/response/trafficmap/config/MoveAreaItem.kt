/*
 * Gson maps each JSON move-area entry onto this class through the snake_case names. convert then
 * turns it into a TrafficMapMoveArea, passing every field through unchanged except areaId, which
 * is parsed to an Int.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.config

import android.graphics.Point

import com.sysazo.local.navitimedrive.data.trafficmap.config.TrafficMapMoveArea

import com.google.gson.annotations.SerializedName

data class MoveAreaItem(
    @SerializedName("center_coord")
    val centerCoord: Point,
    @SerializedName("area_code")
    val areaCode: String,
    @SerializedName("area_id")
    val areaId: String,
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("button_coord")
    val buttonCoord: Point?,
    @SerializedName("area_tag")
    val areaTag: String
) {
    fun convert(): TrafficMapMoveArea {
        // areaId.toInt throws NumberFormatException on non-numeric text, while a null buttonCoord
        // is passed on as null.
        return TrafficMapMoveArea(
            centerCoord = centerCoord,
            areaCode = areaCode,
            areaId = areaId.toInt(),
            displayName = displayName,
            buttonCoord = buttonCoord,
            areaTag = areaTag
        )
    }
}
