/*
 * Moshi model pairing a condition code with a name, both required non-null strings.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.states

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrafficMapCondition(
    val code: String,
    val name: String
)
