package com.sysazo.local.navitimedrive.infra.net.response.autocomplete

import com.sysazo.local.navitimedrive.data.Count
import com.sysazo.local.navitimedrive.data.address.AddressItemForAutocomplete
import com.squareup.moshi.JsonClass

/**
 *　オートコンプリートの住所取得用レスポンス
 */
@Deprecated("コンテンツレスポンスパース専用。アプリでは使用禁止です。")
@JsonClass(generateAdapter = true)
data class AddressResponse(
    val count: Count? = null,
    val items: List<AddressItemForAutocomplete>? = null,
)
