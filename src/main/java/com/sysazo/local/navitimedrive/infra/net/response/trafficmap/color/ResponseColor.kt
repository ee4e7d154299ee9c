package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.color

import rs.l_2

/**
 * Parsing fails when "color" is missing or null; unknown keys are skipped.
 */
@l_2(generateAdapter = true)
data class ResponseColor(
    val color: List<TrafficMapColorItem>
)
