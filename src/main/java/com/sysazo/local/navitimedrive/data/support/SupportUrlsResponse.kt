/*
 * Holds one optional url value, which defaults to null when absent.
 */
package com.sysazo.local.navitimedrive.data.support

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportUrlsResponse(
  val url: String? = null
)
