package com.sysazo.local.navitimedrive.data.account

import rs.JsonClass

/**
 * Every property defaults to null, so any key may be missing.
 */
@JsonClass(generateAdapter = true)
data class DriveLog(
    val gpsSeq: String? = null,
    val serviceType: String? = null,
    val status: String? = null,
    val registerTime: String? = null,
    val lastAccessTime: String? = null
)
