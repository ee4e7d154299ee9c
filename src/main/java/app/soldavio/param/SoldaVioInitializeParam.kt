package app.soldavio.param

import com.sysazo.local.navitimedrive.data.MapDirection

/**
 * NaviParts初期化設定
 *
 *
 * @param baseUrl ベースURL
 * @param direction 地図の向き
 *
 */
data class SoldaVioInitializeParam(
    val baseUrl: String,
    val direction: MapDirection
)
