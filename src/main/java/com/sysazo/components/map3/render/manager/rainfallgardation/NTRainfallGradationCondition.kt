/*
 * Keeps the colour and snow-edge settings for a rainfall and snow gradation layer and reports each
 * change to a single listener. Two colour tables, one keyed by MeshBinder levels and one by
 * MemberPresenter levels, get built-in defaults in init. Each colour setter resets its table to
 * those defaults before merging the caller's entries, so a partial map overrides only the levels
 * it names. The visibility, snow-edge and snow-edge-gap setters ignore unchanged values, and every
 * effective change calls the listener with isRefresh false.
 */
package com.sysazo.components.map3.render.manager.rainfallgardation

import android.graphics.Color

import types.MemberPresenter
import types.MeshBinder

/**
 * 雨雪グラデーション情報を管理するクラス.
 */
class NTRainfallGradationCondition {

    companion object {
        /**
         * Level 0 has alpha 0, so the lowest level is fully transparent; every other level uses
         * alpha 178 (about 70% of 255) and differs only in RGB.
         */
        private val LEVEL0_COLOR = Color.argb(0, 160, 210, 255)
        private val LEVEL1_COLOR = Color.argb(178, 160, 210, 255)
        private val LEVEL2_COLOR = Color.argb(178, 35, 140, 255)
        private val LEVEL3_COLOR = Color.argb(178, 0, 65, 255)
        private val LEVEL4_COLOR = Color.argb(178, 250, 245, 0)
        private val LEVEL5_COLOR = Color.argb(178, 255, 155, 0)
        private val LEVEL6_COLOR = Color.argb(178, 255, 40, 0)

        /**
         * Uses the same transparent-at-zero scheme as the normal table, spread over 15 detail
         * levels instead of 7.
         */
        private val DETAIL_LEVEL0_COLOR = Color.argb(0, 149, 194, 232)
        private val DETAIL_LEVEL1_COLOR = Color.argb(178, 149, 194, 232)
        private val DETAIL_LEVEL2_COLOR = Color.argb(178, 111, 175, 229)
        private val DETAIL_LEVEL3_COLOR = Color.argb(178, 71, 155, 227)
        private val DETAIL_LEVEL4_COLOR = Color.argb(178, 30, 175, 209)
        private val DETAIL_LEVEL5_COLOR = Color.argb(178, 31, 199, 154)
        private val DETAIL_LEVEL6_COLOR = Color.argb(178, 58, 196, 60)
        private val DETAIL_LEVEL7_COLOR = Color.argb(178, 140, 198, 10)
        private val DETAIL_LEVEL8_COLOR = Color.argb(178, 198, 198, 24)
        private val DETAIL_LEVEL9_COLOR = Color.argb(178, 204, 165, 32)
        private val DETAIL_LEVEL10_COLOR = Color.argb(178, 222, 128, 17)
        private val DETAIL_LEVEL11_COLOR = Color.argb(178, 224, 85, 16)
        private val DETAIL_LEVEL12_COLOR = Color.argb(178, 204, 6, 6)
        private val DETAIL_LEVEL13_COLOR = Color.argb(178, 141, 3, 61)
        private val DETAIL_LEVEL14_COLOR = Color.argb(178, 93, 1, 71)
    }

    /**
     * This map is public and mutable, so callers can edit it directly, but such edits do not
     * notify the listener.
     */
    val colorMap = mutableMapOf<MeshBinder, Int>()
    /**
     * Outside code reads this only through getDetailColor and changes it only through
     * setDetailColor.
     */
    private val detailColorMap = mutableMapOf<MemberPresenter, Int>()

    private var snowEdge = false
    private var visible = false
    /**
     * Stays null until setSnowEdgeGap is first called, and getSnowEdgeGap returns null until then.
     */
    private var snowGap: Float? = null

    init {
        applyDefaultColor()
        applyDetailDefaultColor()
    }

    /**
     * Overwrites only these seven keys; any other keys merged in earlier are left in place.
     */
    private fun applyDefaultColor() {
        colorMap[MeshBinder.LEVEL_0] = LEVEL0_COLOR
        colorMap[MeshBinder.LEVEL_1] = LEVEL1_COLOR
        colorMap[MeshBinder.LEVEL_2] = LEVEL2_COLOR
        colorMap[MeshBinder.LEVEL_3] = LEVEL3_COLOR
        colorMap[MeshBinder.LEVEL_4] = LEVEL4_COLOR
        colorMap[MeshBinder.LEVEL_5] = LEVEL5_COLOR
        colorMap[MeshBinder.LEVEL_6] = LEVEL6_COLOR
    }

    private fun applyDetailDefaultColor() {
        detailColorMap[MemberPresenter.LEVEL_0] = DETAIL_LEVEL0_COLOR
        detailColorMap[MemberPresenter.LEVEL_1] = DETAIL_LEVEL1_COLOR
        detailColorMap[MemberPresenter.LEVEL_2] = DETAIL_LEVEL2_COLOR
        detailColorMap[MemberPresenter.LEVEL_3] = DETAIL_LEVEL3_COLOR
        detailColorMap[MemberPresenter.LEVEL_4] = DETAIL_LEVEL4_COLOR
        detailColorMap[MemberPresenter.LEVEL_5] = DETAIL_LEVEL5_COLOR
        detailColorMap[MemberPresenter.LEVEL_6] = DETAIL_LEVEL6_COLOR
        detailColorMap[MemberPresenter.LEVEL_7] = DETAIL_LEVEL7_COLOR
        detailColorMap[MemberPresenter.LEVEL_8] = DETAIL_LEVEL8_COLOR
        detailColorMap[MemberPresenter.LEVEL_9] = DETAIL_LEVEL9_COLOR
        detailColorMap[MemberPresenter.LEVEL_10] = DETAIL_LEVEL10_COLOR
        detailColorMap[MemberPresenter.LEVEL_11] = DETAIL_LEVEL11_COLOR
        detailColorMap[MemberPresenter.LEVEL_12] = DETAIL_LEVEL12_COLOR
        detailColorMap[MemberPresenter.LEVEL_13] = DETAIL_LEVEL13_COLOR
        detailColorMap[MemberPresenter.LEVEL_14] = DETAIL_LEVEL14_COLOR
    }

    /**
     * 雨雪グラデーションの状態変更をリフレッシュなしで通知するメソッド.
     */
    private fun update() {
        update(false)
    }

    /**
     * 雨雪グラデーションカラーを設定するメソッド.
     *
     * @param map 通常レベルのカラーリスト.
     */
    fun setColorMap(map: Map<MeshBinder, Int>) {
        // Resetting first means a level set by an earlier call falls back to its default when the
        // next call omits it. For example, set LEVEL_2 to red, then pass only LEVEL_3, and LEVEL_2
        // returns to its default. An empty map restores all defaults and still notifies.
        applyDefaultColor()
        if (!map.isEmpty()) {
            colorMap.putAll(map)
        }
        update()
    }

    /**
     * 詳細レベルの雨雪グラデーションカラーを設定するメソッド.
     *
     * @param map 詳細レベルのカラーリスト.
     */
    fun setDetailColor(map: Map<MemberPresenter, Int>) {
        // Follows the same reset-then-merge rule as setColorMap, so an empty map restores the
        // detail defaults.
        applyDetailDefaultColor()
        if (!map.isEmpty()) {
            detailColorMap.putAll(map)
        }
        update()
    }

    fun setIsVisible(visible: Boolean) {
        // Returning early on an unchanged value means the listener hears only real changes.
        if (this.visible == visible) return
        this.visible = visible
        update()
    }

    /**
     * 雪エッジを設定するメソッド.
     *
     * @param snow 雪エッジの有無.
     */
    fun setSnowEdge(snow: Boolean) {
        if (snowEdge == snow) return
        snowEdge = snow
        update()
    }

    fun setSnowEdgeGap(gap: Float) {
        // The first call always counts as a change because snowGap starts null; passing 0.5f twice
        // notifies once.
        if (snowGap == gap) return
        snowGap = gap
        update()
    }

    /**
     * 雨雪グラデーションの状態が変更されたことを通知するメソッド.
     * @param isRefresh リフレッシュ判定(true：リフレッシュ).
     */
    private fun update(isRefresh: Boolean) {
        // With no listener assigned, the change is dropped and is not replayed later. Only the
        // no-argument update() calls this, so isRefresh is false on every path shown.
        statusChangeListener?.onChangeStatus(isRefresh)
    }

    /**
     * 詳細レベルの雨雪グラデーションカラーを取得するメソッド.
     *
     * @return 詳細レベルの雨雪グラデーションカラーリスト.
     */
    fun getDetailColor(): Map<MemberPresenter, Int> {
        // Returns the live backing map behind a read-only type, so later setDetailColor calls
        // change what the caller already holds.
        return detailColorMap
    }

    /**
     * Holds only one listener, and assigning a new one replaces the previous one; being internal,
     * it can be set only from within the module.
     */
    internal var statusChangeListener: NTOnRainfallGradationStatusChangeListener? = null

    /**
     * 雪エッジ間隔を取得するメソッド.
     *
     * @return 雪エッジ間隔.
     */
    fun getSnowEdgeGap(): Float? {
        return snowGap
    }

    /**
     * 雪エッジの表示設定を取得するメソッド.
     *
     * @return 雪エッジの表示設定.
     */
    fun isSnowEdge(): Boolean {
        return snowEdge
    }

    /**
     * Exposes visible read-only; it changes only through setIsVisible.
     */
    val isVisible: Boolean get() = visible

    /**
     * 雨雪グラデーション情報の状態が変更された際に通知するクラス.
     */
    interface NTOnRainfallGradationStatusChangeListener {

        /**
         * 雨雪グラデーション情報の状態が変更されたことを通知するメソッド.
         *
         * @param isRefresh リフレッシュ判定(true：リフレッシュ)
         */
        fun onChangeStatus(isRefresh: Boolean)
    }
}
