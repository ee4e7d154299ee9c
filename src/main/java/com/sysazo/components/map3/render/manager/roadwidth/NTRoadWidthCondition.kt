/*
 * Holds the road-width display settings: icon style, one line style per width band, thresholds
 * between bands, icon zoom range and an optional display limit. It also keeps mutable state for
 * the focused road id, its line style and visibility. Every state change notifies the single
 * registered listener with isRefresh false. The constructor rejects style and threshold lists
 * whose sizes do not match.
 */
package com.sysazo.components.map3.render.manager.roadwidth

import android.content.Context
import com.sysazo.components.map3.render.manager.roadwidth.tool.NTRoadWidthLineStyle
import com.sysazo.components.map3.type.NTZoomRange

/**
 * 道幅描画のコンディションを保持するクラス
 * @param context Context
 * @param roadWidthIcon 道幅アイコンのスタイル
 * @param lineStyles 道路の幅毎のスタイル。基準幅の小さい順から設定
 * @param thresholds 上記の描画設定の数より1少なく設定すること 例） 描画設定[3m, 3.5m, 5m, 6m] を渡す場合は [3.5, 5, 6] のように定義する
 * @param zoomRange アイコンの表示範囲(デフォルト 15～24)
 * @param maxLimit 表示上限個数(デフォルト null)
 */
class NTRoadWidthCondition(
        context: Context,
        val roadWidthIcon: NTRoadWidthIconStyle,
        val lineStyles: List<NTRoadWidthLineStyle>,
        val thresholds: List<Int> = mutableListOf(),
        val zoomRange: NTZoomRange = NTZoomRange(DEFAULT_MIN_ZOOM, DEFAULT_MAX_ZOOM),
        val maxLimit: Int? = null) {

    /**
     * Default zoom range is 15 to 24.
     */
    companion object {
        private const val DEFAULT_MAX_ZOOM = 24f
        private const val DEFAULT_MIN_ZOOM = 15f
    }

    /**
     * Only one listener is held, and setting another replaces it.
     */
    private var onRoadWidthStatusChangeListener: NTOnRoadWidthStatusChangeListener? = null
    private var currentFocusedRoadWidthId: String? = null
    val focusedRoadWidthId: String?
        get() = currentFocusedRoadWidthId
    var isVisible: Boolean = true
        private set
    /**
     * Starts as a style built from the context until setFocusedLine supplies one.
     */
    var focusedLineStyle: NTRoadWidthLineStyle = NTRoadWidthLineStyle(context)
        private set

    init {
        // Example: four styles with three thresholds pass. With the default empty thresholds,
        // exactly one style is required, or IllegalArgumentException is thrown.
        if (lineStyles.size != thresholds.size + 1) {
            throw IllegalArgumentException("lineStylesの数は、thresholdsより1つ多く設定する必要があります。")
        }
    }

    /**
     * Clears only the id. The last focusedLineStyle is kept.
     */
    fun clearFocusedLine() {
        currentFocusedRoadWidthId = null
        update(false)
    }

    fun setFocusedLine(linkId: String, focusedLineStyle: NTRoadWidthLineStyle) {
        currentFocusedRoadWidthId = linkId
        this.focusedLineStyle = focusedLineStyle
        update(false)
    }

    /**
     * 道幅コンポーネントの表示状態を設定する
     * @param isVisible 【true】で表示, 【false】で非表示
     */
    fun setVisible(isVisible: Boolean) {
        // Setting the same value again does not notify the listener.
        if (this.isVisible == isVisible) {
            return
        }
        this.isVisible = isVisible
        update(false)
    }

    /**
     * With no listener set, this does nothing.
     */
    private fun update(isRefresh: Boolean) {
        onRoadWidthStatusChangeListener?.onChangeStatus(isRefresh)
    }

    /**
     * ズームレベルが範囲内かチェック
     * @param zoomLevel チェックするズームレベル
     * @return 範囲内であれば【true】範囲外であれば【false】
     */
    fun isValidZoom(zoomLevel: Float): Boolean {
        return zoomRange.contains(zoomLevel)
    }

    /**
     * Passing null removes the listener.
     */
    fun setOnRoadWidthsStatusChangeListener(listener: NTOnRoadWidthStatusChangeListener?) {
        onRoadWidthStatusChangeListener = listener
    }

    interface NTOnRoadWidthStatusChangeListener {
        fun onChangeStatus(isRefresh: Boolean)
    }
}
