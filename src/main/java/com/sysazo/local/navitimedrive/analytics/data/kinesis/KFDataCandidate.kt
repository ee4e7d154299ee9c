/*
 * A candidate's id and name, both nullable, serialized to JSON through Moshi.
 */
package com.sysazo.local.navitimedrive.analytics.data.kinesis

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KFDataCandidate(
    val id: String?,
    val name: String?
)
