/*
 * Maps each confirm-item JSON field to a property of the same name: the item ID, expiry flag,
 * format-support flag and version.
 */
package com.sysazo.local.navitimedrive.infra.net.response.syvinex.confirm

import com.squareup.moshi.Json

data class SyviNexConfirm(
    @Json(name = "itemId") val itemId: String,
    @Json(name = "isItemExpired") val isItemExpired: Boolean,
    @Json(name = "isDressFormatSupported") val isDressFormatSupported: Boolean,
    @Json(name = "itemVersion") val itemVersion: Int
)
