/*
 * Describes one profiling log entry, with snake_case JSON names for two fields; params may be
 * omitted and then defaults to an empty map.
 */
package com.sysazo.local.navitimedrive.infra.net.response.appprofilelog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppProfileLog(
    @Json(name = "amzn_trace_id")
    val amazonTraceId: String,
    val type: String,
    val action: String,
    @Json(name = "server_group")
    val serverGroup: String,
    val params: Map<String, String> = emptyMap()
)
