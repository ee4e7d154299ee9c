package com.sysazo.local.navitimedrive.infra.net.response

import com.squareup.moshi.JsonClass

/**
 * 複数存在.
 */
@JsonClass(generateAdapter = true)
data class Items<out T : Any>(
  val items: List<T>,
)
