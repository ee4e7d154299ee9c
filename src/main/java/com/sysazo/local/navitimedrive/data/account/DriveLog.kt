/*
 * Five optional string fields of a drive log record, each defaulting to null, mapped to JSON by
 * Moshi.
 */
package com.sysazo.local.navitimedrive.data.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriveLog(
    val gpsSeq: String? = null,
    val serviceType: String? = null,
    val status: String? = null,
    val registerTime: String? = null,
    val lastAccessTime: String? = null
)
