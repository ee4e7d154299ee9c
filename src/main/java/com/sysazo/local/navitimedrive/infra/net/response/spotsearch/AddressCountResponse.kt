/*
 * Holds the SpotAddressCount items of an address-count response, and is marked deprecated so that
 * app code does not use it outside response parsing.
 */
package com.sysazo.local.navitimedrive.infra.net.response.spotsearch

import com.sysazo.local.navitimedrive.data.spotsearch.SpotAddressCount

@Deprecated("コンテンツレスポンスパース専用。アプリでは使用禁止です。")
data class AddressCountResponse(
    val items: List<SpotAddressCount>
)
