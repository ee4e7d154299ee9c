/*
 * Holds the required, non-null purchase restore URL decoded from JSON.
 */
package com.sysazo.local.navitimedrive.data.billing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestoreItemCheck(
    /** 課金回収・復元用のURL */
    val url: String
)
