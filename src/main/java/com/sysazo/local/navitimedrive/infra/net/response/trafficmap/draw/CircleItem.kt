/*
 * Models one circle entry of a traffic-map response and turns it into database rows. convert
 * combines the entry with a CircleAttr and an area tag into a TrafficMapShapeCircle, flattening
 * type and sapaInfo into strings. convertToHighwayGateway builds one TrafficMapHighwayGateway from
 * a gateway record that the caller passes in, keyed to this circle's id.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.draw

import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapHighwayGateway
import com.sysazo.local.navitimedrive.infra.database.trafficMap.data.TrafficMapShapeCircle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CircleItem(
    val id: String,
    val cx: String,
    val cy: String,
    val fill: String,
    val type: List<String>,
    @Json(name = "sapa_info")
    val sapaInfo: List<SapaInfoItem>? = null,
    @Json(name = "highway_gateway_info")
    val highwayGatewayInfo: List<HighwayGatewayInfo>? = null,
) {
    /**
     * id must parse as an integer, because toInt throws NumberFormatException otherwise; the same
     * id is also stored unchanged as text.
     */
    fun convert(areaTag: String, attr: CircleAttr) = TrafficMapShapeCircle(
        0,
        id.toInt(),
        id,
        areaTag,
        fill,
        attr.stroke,
        null,
        null,
        null,
        attr.opacity,
        cx,
        cy,
        attr.r,
        createTypeString(),
        createSapaInfoString()
    )

    /**
     * The gateway record arrives as a parameter, so callers pick the entries from
     * highwayGatewayInfo themselves; only the circle id comes from this item.
     */
    fun convertToHighwayGateway(highwayGatewayInfo: HighwayGatewayInfo) =
        TrafficMapHighwayGateway(
            0,
            highwayGatewayInfo.icId,
            id,
            highwayGatewayInfo.icName,
            highwayGatewayInfo.icNameEn,
            highwayGatewayInfo.icRuby,
            highwayGatewayInfo.isIcIn,
            highwayGatewayInfo.isIcOut,
            highwayGatewayInfo.lat,
            highwayGatewayInfo.lon,
            highwayGatewayInfo.roadName,
            highwayGatewayInfo.roadNameEn,
        )

    private fun createTypeString(): String =
        buildString {
            type.forEach {
                append(it)
                append(",")
            }
            // Drops the trailing comma, so ["a", "b"] becomes "a,b". An empty type list yields an
            // empty string.
            if (length > 0) deleteCharAt(length - 1)
        }

    /**
     * Yields null when sapaInfo is null. Otherwise it joins id/direction pairs, so two entries
     * become "1/up,2/down".
     */
    private fun createSapaInfoString(): String? = sapaInfo?.run {
        buildString {
            this@run.forEach {
                append(it.sapaId)
                append("/")
                append(it.direction)
                append(",")
            }
            // An empty but non-null sapaInfo list yields an empty string.
            if (length > 0) deleteCharAt(length - 1)
        }
    }
}
