package com.sysazo.local.navitimedrive.infra.net.response

import rs.l_2

/**
 * 単一存在.
 */
@l_2(generateAdapter = true)
data class Item<out T>(
    val item: T,
)
