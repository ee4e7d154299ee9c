package com.sysazo.local.navitimedrive.data.my

import com.squareup.moshi.JsonClass

/**
 * データクラス：マイルート経由地一覧
 *
 * @property routeKey マイルートキー
 * @property vias 経由地一覧
 */
@JsonClass(generateAdapter = true)
data class MyRouteVias(
  val routeKey: Long,
  val vias: List<ViaSpot>,
)
