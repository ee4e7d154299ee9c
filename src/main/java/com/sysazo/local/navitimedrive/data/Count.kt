/*
 * Holds three integer counts, each defaulting to Int.MAX_VALUE; only total is mutable.
 */
package com.sysazo.local.navitimedrive.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Count(
  var total: Int = Int.MAX_VALUE,
  val offset: Int = Int.MAX_VALUE,
  val limit: Int = Int.MAX_VALUE,
)
