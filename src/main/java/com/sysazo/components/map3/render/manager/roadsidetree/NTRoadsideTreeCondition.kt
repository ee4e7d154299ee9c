/*
 * Holds the display conditions for roadside trees: the model files to use, the zoom range in which
 * trees are shown, and a visibility flag. Only a change of visibility notifies the registered
 * listener, and setting a new zoom range does not. A listener must therefore be registered before
 * setVisible for that change to reach it.
 */
package com.sysazo.components.map3.render.manager.roadsidetree

import android.content.Context
import app.map.types.CommonLoadingLayoutBinding
import com.sysazo.components.map3.type.NTZoomRange

class NTRoadsideTreeCondition(
    val context: Context?, //街路樹のModelFileがあるContext(nullも許容)
    val treeModelMap: Map<CommonLoadingLayoutBinding, String> //街路樹のModelFileのMap
) {
    companion object {
        private const val DEFAULT_MIN_ZOOM_LEVEL = 16.0f
        private const val DEFAULT_MAX_ZOOM_LEVEL = 21.0f
    }

    //表示するズームレンジ
    private var zoomRange: NTZoomRange = NTZoomRange(DEFAULT_MIN_ZOOM_LEVEL, DEFAULT_MAX_ZOOM_LEVEL)

    private var statusChangeListener: NTOnRoadsideTreeStatusChangeListener? = null
    private var isVisible = true

    interface NTOnRoadsideTreeStatusChangeListener {
        fun onChangeStatus(isRefresh: Boolean)
    }

    /**
     * ズームレベルが表示範囲かどうかを確認する
     * @param zoomLevel ズームレベル
     */
    fun isValidZoom(zoomLevel: Float?): Boolean {
        // A null zoom level counts as outside the range; otherwise, with the default range, a
        // level such as 18.0 is checked against 16.0–21.0.
        zoomLevel ?: return false
        return getZoomRange().contains(zoomLevel)
    }

    /**
     * 街路樹を表示するズームレンジを設定する。<br>
     * 設定したズームレンジ内のズームレベルでのみ街路樹が表示される。<br>
     *
     * 初期値：NTZoomRange(16.0f, 21.0f)<br>
     *
     * NOTE: minZoomLevel < maxZoomLevelにするのはユーザの責任で行うこと
     * @param zoomRange 街路樹を表示するズーム
     */
    fun setZoomRange(zoomRange: NTZoomRange) {
        // Nothing checks the new range here, and no listener is notified.
        this.zoomRange = zoomRange
    }

    fun getZoomRange(): NTZoomRange = zoomRange

    /**
     * 街路樹を表示するかどうかフラグを設定する。
     *
     * 初期値：true
     * @param value 街路樹の表示/非表示フラグ
     */
    fun setVisible(value: Boolean) {
        // Notifies only on an actual change, so setVisible(true) on a fresh instance sends
        // nothing.
        if (value != isVisible) {
            isVisible = value
            update(false)
        }
    }

    /**
     * The only caller in this class, setVisible, passes false.
     */
    private fun update(isRefresh: Boolean) {
        statusChangeListener?.onChangeStatus(isRefresh)
    }

    /**
     * 街路樹を現在表示設定しているかどうかフラグを取得する。
     */
    fun isVisible() = isVisible

    /**
     * ステータスが変化したときに通知するリスナーを設定する。
     * @param listener 変更通知を受信するリスナー
     */
    fun setOnStatusChangeListener(listener: NTOnRoadsideTreeStatusChangeListener?) {
        // Replaces any earlier listener; passing null stops notifications.
        statusChangeListener = listener
    }
}
