package com.sysazo.components.map3.render.manager.mapspot

/**
 * 描画時にスポットのスタイルへ掛ける補正（拡大率・優先度・表示）.
 */
class NTMapSpotLetteringStyleInfoModifier(
    /** 拡大率 */
    val scale: Float = 1.0f,
    /** 重なったときの優先度（大きいほど優先） */
    val priority: Int = 0,
    /** 表示するか */
    val isVisible: Boolean = true
)
