package com.sysazo.local.navitimedrive.infra.net.response.syvinex.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ドレスアップストアのアイテム
 *
 * @property itemId アイテムID
 * @property thumbnailUrl アイテムのサムネイル画像URL
 * @property bannerUrl アイテムのバナー画像URL
 * @property isNew 新着アイテムかどうか
 * @property isBanner バナー対象かどうか
 * @property itemName アイテムの表示名
 * @property price アイテムの価格
 * @property tags ドレスアップストアのタグ ID の一覧
 */
@JsonClass(generateAdapter = true)
data class SyviNexStoreItem(
    @Json(name = "itemId") val itemId: String,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String,
    @Json(name = "bannerUrl") val bannerUrl: String,
    @Json(name = "isNew") val isNew: Boolean,
    @Json(name = "isBanner") val isBanner: Boolean,
    @Json(name = "itemName") val itemName: String,
    @Json(name = "price") val price: Int,
    @Json(name = "tags") val tags: List<Int>
)
