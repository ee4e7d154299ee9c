/*
 * Defines what can be attached to a spot label: each kind makes one lettering item from a spot's
 * data, or null. The companion's factories give the two private kinds, an image badge and a speed
 * camera arrow.
 */
package com.sysazo.components.map3.render.manager.mapspot

import android.content.Context
import app.map.types.ScreenAlignment
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData
import lettering.DirectionArrow
import lettering.LetteringImageItem
import lettering.LetteringItem

/**
 * ラベルに付け足す表示（バッジや向きの矢印）のスタイル.
 */
abstract class NTMapSpotLetteringAdditionStyle {

    /**
     * スポットに付け足す表示を作ります.
     *
     * @return 作れないときは null
     */
    abstract fun create(context: Context, data: NTMapSpotData): LetteringItem?

    private class Badge(val resId: Int, val alignment: ScreenAlignment) : NTMapSpotLetteringAdditionStyle() {
        // Never returns null. Each call makes a new image item anchored at the alignment given to
        // badge, and the spot data is not used.
        override fun create(context: Context, data: NTMapSpotData): LetteringItem =
            LetteringImageItem(context, resId).also { it.anchor = alignment }
    }

    private class SpeedCameraVision : NTMapSpotLetteringAdditionStyle() {
        override fun create(context: Context, data: NTMapSpotData): LetteringItem? {
            val camera = data.speedCamera ?: return null
            // Returns null when the spot has no speed camera, or when its direction is null or not
            // an integer. For example, "90" gives an arrow at the spot's display position with 90,
            // while "90.5" gives null.
            return DirectionArrow(data.getDispCoordinate(), camera.direction?.toIntOrNull() ?: return null)
        }
    }

    companion object {
        /**
         * 画像のバッジ.
         *
         * @param resId 画像のリソースID
         * @param alignment ラベルのどこに付けるか
         */
        @JvmStatic
        fun badge(resId: Int, alignment: ScreenAlignment): NTMapSpotLetteringAdditionStyle = Badge(resId, alignment)

        /** 速度取締機の向きを示す矢印 */
        @JvmStatic
        fun speedCameraVision(): NTMapSpotLetteringAdditionStyle = SpeedCameraVision()
    }
}
