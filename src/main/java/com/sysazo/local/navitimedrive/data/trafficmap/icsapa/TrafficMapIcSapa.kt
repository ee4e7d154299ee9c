package com.sysazo.local.navitimedrive.data.trafficmap.icsapa

/**
 * An IC or SA/PA circle of the traffic map with the ICs of its gateway.
 *
 * @property type the circle's kinds joined by commas, as stored ("3" marks a SA/PA)
 * @property sapaInfo the SA/PA entries as stored, "sapaId/direction" joined by commas, or null
 * @property icInfoList the ICs of the gateway, or null when the gateway is unknown
 */
data class TrafficMapIcSapa(
    val id: Int,
    val pathCode: String,
    val areaTag: String,
    val cx: Int,
    val cy: Int,
    val r: Int,
    val type: String,
    val sapaInfo: String?,
    val icInfoList: List<TrafficMapCircleIcInfo>?,
) {
    /** The circle's kinds, e.g. "1,3" gives ["1", "3"]. */
    val typeList: List<String>
        get() = type.split(",")

    /** The SA/PA entries, e.g. "A/1,B/2" gives (A, 1) and (B, 2); null without SA/PA entries. */
    fun sapaInfoList(): List<TrafficMapSapaInfo>? = sapaInfo?.takeIf { it.isNotEmpty() }?.split(",")?.map {
        val parts = it.split("/")
        TrafficMapSapaInfo(parts[0], parts.getOrElse(1) { "" })
    }
}
