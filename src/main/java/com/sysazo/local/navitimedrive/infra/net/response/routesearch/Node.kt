/*
 * Holds an optional id and name, each defaulting to null when absent.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Node(
    val id: String? = null,
    val name: String? = null,
)
