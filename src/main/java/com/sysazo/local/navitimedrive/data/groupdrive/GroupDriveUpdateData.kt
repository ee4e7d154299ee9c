package com.sysazo.local.navitimedrive.data.groupdrive

/**
 * ドライブ共有情報更新 APIのパラメータ用クラス
 *
 * @param groupCode グループコード
 * @param userName ユーザ名
 * @param uuid デバイスUUID
 * @param arrivalTime 到着予想時刻
 * @param lat 緯度
 * @param lon 経度
 * @param angle 向き(角度)
 * @param routeStatus ルートステータス
 * @param appVer アプリバージョン
 */
data class GroupDriveUpdateData(
    val groupCode: String,
    val userName: String,
    val uuid: String,
    val arrivalTime: String?,
    val lat: String,
    val lon: String,
    val angle: String,
    val routeStatus: String,
    val appVer: String
)
