package com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Serializable so SyviNexManageItemList can parcel each item; isFormatSupported is read from the
 * JSON key isDressFormatSupported.
 */
data class SyviNexManageItem(
    @Json(name = "itemId") val itemId: String,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String,
    @Json(name = "itemName") val itemName: String,
    @Json(name = "isItemExpired") val isItemExpired: Boolean,
    @Json(name = "expirationDate") val expirationDate: String?,
    @Json(name = "isDressFormatSupported") val isFormatSupported: Boolean,
    @Json(name = "itemVersion") val itemVersion: Int,
) : Serializable
