package com.sysazo.local.navitimedrive.infra.database.trafficMap.data

/**
 * A row of TRAFFIC_MAP_HIGHWAY_GATEWAY_T, as TrafficMapHighwayGatewayDao_Impl reads and writes it.
 */
data class TrafficMapHighwayGateway(
    val uniqueId: Int,
    val icId: String,
    val circlePathCode: String,
    val icName: String,
    val icNameEn: String,
    val icRuby: String,
    val isIcIn: String,
    val isIcOut: String,
    val lat: String,
    val lon: String,
    val roadName: String,
    val roadNameEn: String,
) {
    /** Whether the IC is an entrance; the flag is kept as the text "1" or "0". */
    val isEntranceIc: Boolean
        get() = isIcIn == "1"

    /** Whether the IC is an exit; the flag is kept as the text "1" or "0". */
    val isExitIc: Boolean
        get() = isIcOut == "1"
}
