package com.sysazo.components.map3.render.manager.roadwidth

import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import com.sysazo.components.map3.type.NTZoomRange
import app.map.types.ScreenAlignment

/**
 * 道幅コンポーネントのアイコンとラベルのスタイルを保持するクラス
 * @param resId 道幅アイコンの画像のres
 * @param iconOffset アイコンのオフセット (Default [0f, 0f])
 * @param labelOffset ラベルのオフセット (Default [0f, 0f])
 * @param customFont カスタムフォント (Default [Typeface.DEFAULT])
 * @param fontSize フォントサイズ (Default [24f])
 * @param color フォントカラー (Default [Color.BLACK])
 * @param zoomRange アイコンの表示範囲(デフォルト15-24)
 */
class NTRoadWidthIconStyle(
        val resId: Int,
        val iconOffset: PointF = DEFAULT_OFFSET,
        val labelOffset: PointF = DEFAULT_OFFSET,
        val customFont: Typeface = DEFAULT_CUSTOM_FONT,
        val fontSize: Float = DEFAULT_FONT_SIZE,
        val color: Int = DEFAULT_COLOR,
        val zoomRange: NTZoomRange = NTZoomRange(DEFAULT_MIN_ZOOM, DEFAULT_MAX_ZOOM),
        val iconGravity: ScreenAlignment = ScreenAlignment.CENTER
    ){

    /**
     * The default zoom range of 15 to 24 matches the default in NTRoadWidthCondition.
     */
    companion object {
        /**
         * One PointF instance is shared by every style that uses the default offset. PointF is
         * mutable, so changing it affects all of them.
         */
        private val DEFAULT_OFFSET = PointF(0f, 0f)
        private val DEFAULT_CUSTOM_FONT = Typeface.DEFAULT
        private const val DEFAULT_COLOR = Color.BLACK
        private const val DEFAULT_FONT_SIZE = 24f
        private const val DEFAULT_MAX_ZOOM = 24f
        private const val DEFAULT_MIN_ZOOM = 15f
    }

    /**
     * ズームレベルが範囲内かチェック
     * @param zoomLevel チェックするズームレベル
     * @return 範囲内であれば【true】範囲外であれば【false】
     */
    fun isValidZoom(zoomLevel: Float): Boolean {
        // Checks only this style's own range, separate from the condition's zoomRange.
        return zoomRange.contains(zoomLevel)
    }
}
