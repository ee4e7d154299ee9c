/*
 * A selected candidate plus the full candidate list, both required and non-null.
 */
package com.sysazo.local.navitimedrive.analytics.data.kinesis

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KFDataPoi(
    val selected: KFDataCandidate,
    val candidates: List<KFDataCandidate>
)
