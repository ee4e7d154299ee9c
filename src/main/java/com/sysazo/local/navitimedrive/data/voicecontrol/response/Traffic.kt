/*
 * Holds one traffic object from a voice-control JSON response; Moshi maps the snake_case keys, and
 * only limit has no default.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Traffic(
    val conjunctions: List<String>? = null,
    val parts: List<Part>? = null,
    @Json(name = "speak_regulations") val speakRegulations: List<String>? = null,
    @Json(name = "iterate_over") val iterateOver: Int = INVALID_INT,
    @Json(name = "traffic_tolerance") val trafficTolerance: Int = INVALID_INT,
    val limit: Int,
    @Json(name = "driving_advices") val drivingAdvices: List<String>? = null,
) {
    companion object {
        /**
         * Value used for iterate_over or traffic_tolerance when the key is absent.
         */
        const val INVALID_INT = 0
    }
}
