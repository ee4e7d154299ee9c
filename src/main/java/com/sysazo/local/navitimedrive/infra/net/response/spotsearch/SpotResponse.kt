/*
 * Pairs an optional Count with a nullable list of Spot results; items has no default.
 */
package com.sysazo.local.navitimedrive.infra.net.response.spotsearch

import com.sysazo.local.navitimedrive.data.Count
import com.sysazo.local.navitimedrive.data.Spot

data class SpotResponse(
    val count: Count? = null,
    val items: List<Spot>?
)
