package com.sysazo.local.navitimedrive.data.construction

/**
 * 道路工事情報のデータクラス
 * @param requestTab 工事情報のタブ名
 * @param items 工事情報のリスト
 *
 */
data class ConstructionInfoItems(
    val requestTab: String?,
    val items: List<ConstructionInfo>?
)
