/*
 * Wraps the list of traffic map configs held under config.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.config

data class ResponseConfig(
    val config: List<TrafficMapConfig>
)
