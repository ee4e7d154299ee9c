package com.sysazo.components.map3.render.manager.mapspot

import app.map.types.MarkerOverlap

/**
 * 表示するスポットの条件（タグ・提供元・スタイルの決め方・重なりの扱い）.
 *
 * @param tags 表示するスポットのタグ
 * @param provider スポットの提供元
 * @param styleMapper スタイルの決め方
 */
class NTMapSpotLetteringCondition(
    val tags: Set<String>,
    val provider: String,
    val styleMapper: INTMapSpotLetteringStyleMapper
) {
    /** 重なったラベルの扱い */
    var cullingType: MarkerOverlap = MarkerOverlap.OVERLAP
        private set

    fun setCullingType(type: MarkerOverlap) {
        cullingType = type
    }

    /** 表示するか (a hidden condition letters no spot) */
    var isVisible: Boolean = true
        private set

    fun setVisible(visible: Boolean) {
        isVisible = visible
    }
}
