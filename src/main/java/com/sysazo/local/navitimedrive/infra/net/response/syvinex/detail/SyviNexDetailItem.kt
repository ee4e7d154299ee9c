package com.sysazo.local.navitimedrive.infra.net.response.syvinex.detail

import com.squareup.moshi.Json

/**
 * @property itemId 着せかえアイテムID
 * @property itemName 名称
 * @property itemVersion バージョン番号
 * @property tags タグ
 * @property description 説明文
 * @property deliveryEndDate 配信終了日時
 * @property previewPaths プレビュー画像のパス
 * @property price 価格
 * @property copyright 著作権表記文字列
 * @property note 注意文
 * @property itemSize 着せかえアイテムのサイズ
 * @property licenseVendor ライセンス元名称
 * @property dressShareUrl 共有URL
 */
data class SyviNexDetailItem(
    @Json(name = "itemId") val itemId: String,
    @Json(name = "itemName") val itemName: String,
    @Json(name = "itemVersion") val itemVersion: Int,
    @Json(name = "tags") val tags: List<Int>,
    @Json(name = "description") val description: String,
    @Json(name = "deliveryEndDate") val deliveryEndDate: String?,
    @Json(name = "previewPaths") val previewPaths: List<String>,
    @Json(name = "price") val price: Int,
    @Json(name = "copyright") val copyright: String,
    @Json(name = "note") val note: String,
    @Json(name = "itemSize") val itemSize: String,
    @Json(name = "licenseVendor") val licenseVendor: String,
    @Json(name = "dressShareUrl") val dressShareUrl: String?
)
