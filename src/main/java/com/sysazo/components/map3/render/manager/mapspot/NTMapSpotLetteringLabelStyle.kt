/*
 * Describes a spot label as an icon resource, a View, or nothing, made only through the companion
 * factories. It also carries mutable scale, offset, origin point settings and addition styles. An
 * icon label keeps view null, a view label keeps iconId 0, and an empty label uses CENTER.
 */
package com.sysazo.components.map3.render.manager.mapspot

import android.graphics.Color
import android.graphics.PointF
import android.view.View
import app.map.types.ScreenAlignment

/**
 * スポットのラベル（アイコン・View・なし）のスタイル.
 */
class NTMapSpotLetteringLabelStyle private constructor(
    /** アイコンの画像リソースID、アイコンでないときは0 */
    val iconId: Int,
    /** ラベルにする View */
    val view: View?,
    /** ラベルを置く向き */
    val gravity: ScreenAlignment
) {
    /**
     * Starts at 1.0 and is set without any range check.
     */
    private var scale: Float = 1.0f

    /** ラベルの拡大率 */
    val labelScale: Float
        get() = scale

    /** ラベルの拡大率を設定します. */
    fun setLabelScale(scale: Float) {
        this.scale = scale
    }

    /** 位置からのずれ（ピクセル） */
    var offset: PointF = PointF(0f, 0f)

    /** 位置に点を描くか */
    var originPointEnable: Boolean = false

    /** 位置に描く点の色 */
    var originPointColor: Int = Color.BLACK

    private val additionStyles = mutableListOf<NTMapSpotLetteringAdditionStyle>()

    /** 付け足す表示. 無いときは null です。 */
    val additionStyleList: List<NTMapSpotLetteringAdditionStyle>?
        get() = additionStyles.takeIf { it.isNotEmpty() }?.toList()

    /** 付け足す表示を加えます. */
    fun addAdditionStyle(style: NTMapSpotLetteringAdditionStyle) {
        additionStyles.add(style)
    }

    companion object {
        /** アイコンのラベル */
        @JvmStatic
        fun icon(iconId: Int, gravity: ScreenAlignment) = NTMapSpotLetteringLabelStyle(iconId, null, gravity)

        /** View を描いたラベル */
        @JvmStatic
        fun view(view: View, gravity: ScreenAlignment) = NTMapSpotLetteringLabelStyle(0, view, gravity)

        /** ラベル無し（付け足す表示だけ） */
        @JvmStatic
        fun empty() = NTMapSpotLetteringLabelStyle(0, null, ScreenAlignment.CENTER)
    }
}
