package com.sysazo.local.navitimedrive.data.trafficmap.config

/**
 * 交通情報マップ詳細設定クラス
 *
 * @property areaId エリアID
 * @property areaName エリア名
 * @property areaTag エリアタグ
 * @property areaCode エリアコード
 * @property row タイルの行数
 * @property col タイルの列数
 * @property scaleMax ズームスケール最大値
 * @property scaleMin ズームスケール最小値
 * @property baseX 基準X
 * @property baseY 基準Y
 * @property baseArea ベースエリア
 * @property dataPath データパス
 * @property imagePath 画像パス
 * @property imageZipPath 画像一括取得時パス
 * @property bgColor 背景色
 * @property emptyImageColor 空タイル表示色
 * @property emptyImagePath 空タイル画像パス
 * @property moveArea 移動可能エリア
 */
data class TrafficMapAreaConfig(
    val areaId: Int,
    val areaName: String,
    val areaTag: String,
    val areaCode: String,
    val row: Int,
    val col: Int,
    val scaleMax: Int,
    val scaleMin: Int,
    val baseX: Int,
    val baseY: Int,
    val baseArea: TrafficMapBaseArea?,
    val dataPath: String,
    val imagePath: String,
    val imageZipPath: String,
    val bgColor: Int,
    val emptyImageColor: Int,
    val emptyImagePath: String? = null,
    val moveArea: List<TrafficMapMoveArea>? = null,
)
