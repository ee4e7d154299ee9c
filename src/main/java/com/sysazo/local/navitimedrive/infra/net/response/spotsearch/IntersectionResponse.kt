/*
 * Pairs an optional Count with a nullable list of Intersection items; count defaults to null, but
 * items has no default and must always be passed.
 */
package com.sysazo.local.navitimedrive.infra.net.response.spotsearch

import com.sysazo.local.navitimedrive.data.Count
import com.sysazo.local.navitimedrive.data.freeword.Intersection

data class IntersectionResponse(
    val count: Count? = null,
    val items: List<Intersection>?
)
