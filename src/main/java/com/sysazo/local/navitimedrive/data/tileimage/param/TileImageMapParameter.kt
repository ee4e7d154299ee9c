/*
 * Describes one tile map: its tile sizes, scale and zoom limits, origin and tile grid, all fixed
 * by the constructor. It also holds mutable display settings and the last viewed scale, zoom and
 * center. That last state starts from the defaults, with the origin scaled by the ratio of matched
 * to real tile size.
 */
package com.sysazo.local.navitimedrive.data.tileimage.param

import android.graphics.Color
import android.graphics.Point
import java.io.Serializable

open class TileImageMapParameter(
    val mapId: Int,
    val mapName: String,
    /** 地図の実際のタイル解像度 */
    val realTileSize: Int,
    /** 端末に合ったMatchedな地図の場合のタイル解像度 */
    val matchedTileSize: Int,
    /** 地図の最小縮尺 */
    val minScale: Int,
    /** 地図の最大縮尺 */
    val maxScale: Int,
    /** 地図を表示する時のデフォルトの縮尺 */
    val defaultScale: Int,
    /** 地図を表示する時のデフォルトのズームレベル */
    val defaultZoom: Int,
    /** 地図の縮尺基準値 */
    val standardScale: Int,
    /** 地図の縮尺基準値に対応するズームレベル */
    val standardZoom: Int,
    /** 地図座標の基準値・原点 */
    val baseX: Int,
    /** 地図座標の基準値・原点 */
    val baseY: Int,
    /** タイル画像の種類名 */
    val tileImageName: String,
    /** タイル画像の親ディレクトリ */
    val tileImageParentDirPath: String,
    /** タイルの縦横の最大数 */
    val rowNum: Int,
    val colNum: Int
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    var tileImageZipFileName: String? = null

    /** グレースケールのタイルが格納されるディレクトリ名. */
    var grayScaleCacheDirName: String? = null

    var emptyTileImageName: String? = null

    var layoutMargin = 0

    // Mapの背景色
    var bgColor: Int = Color.WHITE

    // Mapの空きタイル領域の色
    var emptyTileColor: Int = Color.WHITE

    // 最後に記憶された地図状態(初期化時にはデフォルトの値を代入)
    var lastScale = defaultScale
    var lastZoom = defaultZoom

    // 原点の座標をタイルの描画解像度に合わせて変換した値で初期化する
    var lastCenterX: Int = (baseX * tileSizeDensity).toInt()
    var lastCenterY: Int = (baseY * tileSizeDensity).toInt()

    /** アセットの地図かを表す.  */
    var isAssets: Boolean = false

    /** 地図の最後に見ていた状態を継続するかを表すフラグ. */
    var isUseLastState = false

    /** コンストラクターに渡される地図解像度と地図の描画解像度の比率を表す. */
    val tileSizeDensity: Float
        get() = matchedTileSize.toFloat() / realTileSize

    /**
     * Stores the point as given, without the density scaling applied at initialization.
     */
    fun setLastCenterPoint(point: Point) {
        lastCenterX = point.x
        lastCenterY = point.y
    }
}
