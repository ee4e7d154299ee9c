package com.sysazo.local.navitimedrive.data.trafficmap.config

/**
 * 交通情報マップ設定ファイルベースエリアクラス
 *
 * @property y1 上端タイル y
 * @property y2 下端タイル y
 * @property x1 左端タイル x
 * @property x2 右端タイル x
 */
data class TrafficMapBaseArea(
    val y1: Int,
    val y2: Int,
    val x1: Int,
    val x2: Int
)
