/*
 * Holds a required road group name read from JSON.
 */
package com.sysazo.local.navitimedrive.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoadGroup (
    val name: String
)
