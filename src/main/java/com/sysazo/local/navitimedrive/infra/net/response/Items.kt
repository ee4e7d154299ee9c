package com.sysazo.local.navitimedrive.infra.net.response

import rs.l_2

/**
 * 複数存在.
 */
@l_2(generateAdapter = true)
data class Items<out T : Any>(
  val items: List<T>,
)
