package com.sysazo.local.navitimedrive.infra.net.response.autocomplete

import com.sysazo.local.navitimedrive.data.CategoryItem
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * オートコンプリートAPIの検索項目と一致する地点
 *
 * MEMO:コンテンツレスポンスパース専用
 */
@Deprecated("コンテンツレスポンスパース専用。アプリでは使用禁止です。" )
@JsonClass(generateAdapter = true)
data class SpotCandidate(
    val code: String?, // ジャンル内のID
    val name: String?, // 表示名称
    val coord: Coord = Coord(),
    val categories: List<CategoryItem>,
    @Json(name = "address_code") val addressCode: String?, // 住所コード
    @Json(name = "address_name") val addressName: String?, // 住所
) {
    /**
     * addressCode and the in-genre code are carried over as the spot's addressCode and code, so
     * two candidates at one address share an addressCode.
     */
    fun convertToSpot(): Spot = Spot(
        addressCode = addressCode, // 住所コードを地点IDとする
        name = name,
        code = code,
        addressName = addressName,
        coord = coord,
        categories = categories,
    )
}
