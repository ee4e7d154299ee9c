/*
 * Pairs an optional id and name with an optional destination Node, all defaulting to null.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Link(
    val id: String? = null,
    val name: String? = null,
    val destination: Node? = null,
)
