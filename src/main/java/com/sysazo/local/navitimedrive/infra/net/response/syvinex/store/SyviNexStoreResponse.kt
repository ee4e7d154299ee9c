package com.sysazo.local.navitimedrive.infra.net.response.syvinex.store

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ドレスアップストアのレスポンス
 *
 * @property banners バナーとして表示されるアイテムの一覧
 * @property items アイテムの一覧
 * @property tags ドレスアップストアのタグ一覧
 * @property sorts ドレスアップストアの並び順の一覧
 */
@JsonClass(generateAdapter = true)
@Keep
data class SyviNexStoreResponse(
    @Json(name = "banners") val banners: List<SyviNexStoreItem>,
    @Json(name = "items") val items: List<SyviNexStoreItem>,
    @Json(name = "tags") val tags: List<SyviNexStoreTag>,
    @Json(name = "sorts") val sorts: List<SyviNexStoreSort>
)
