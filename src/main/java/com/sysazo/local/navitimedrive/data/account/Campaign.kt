/*
 * Campaign flag, false by default, and an optional URL, mapped to JSON by Moshi.
 */
package com.sysazo.local.navitimedrive.data.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Campaign(
    val campaignStatus: Boolean = false,
    val campaignUrl: String? = null
)
