/*
 * Top-level history post response, whose single result field defaults to null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.history.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryPostResult(
    val result: Result? = null
)
