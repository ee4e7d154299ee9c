/*
 * Pairs an optional Count with a nullable list of Station items; items has no default value.
 */
package com.sysazo.local.navitimedrive.infra.net.response.spotsearch

import com.sysazo.local.navitimedrive.data.Count
import com.sysazo.local.navitimedrive.data.freeword.Station

data class StationResponse(
    val count: Count? = null,
    val items: List<Station>?
)
