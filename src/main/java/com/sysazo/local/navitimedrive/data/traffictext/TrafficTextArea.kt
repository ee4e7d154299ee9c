package com.sysazo.local.navitimedrive.data.traffictext

import com.squareup.moshi.JsonClass

/**
 * A node of the traffic text area tree. An area without a code is shown as a section title.
 *
 * @property code the area's code, empty for a title
 * @property level the node's level in the tree, e.g. "prefectural"
 * @property name the area's name, or the title's text
 * @property children the areas below this one
 */
@JsonClass(generateAdapter = true)
data class TrafficTextArea(
    val code: String,
    val level: String,
    val name: String,
    val children: List<TrafficTextArea> = emptyList(),
)
