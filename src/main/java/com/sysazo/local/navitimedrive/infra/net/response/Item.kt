package com.sysazo.local.navitimedrive.infra.net.response

import com.squareup.moshi.JsonClass

/**
 * 単一存在.
 */
@JsonClass(generateAdapter = true)
data class Item<out T>(
    val item: T,
)
