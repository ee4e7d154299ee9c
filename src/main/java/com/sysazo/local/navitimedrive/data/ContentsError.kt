package com.sysazo.local.navitimedrive.data

import com.squareup.moshi.JsonClass

/**
 * Holds an error's title and message, both required when parsed from JSON.
 */
@JsonClass(generateAdapter = true)
data class ContentsError(
    val title: String,
    val message: String,
)
