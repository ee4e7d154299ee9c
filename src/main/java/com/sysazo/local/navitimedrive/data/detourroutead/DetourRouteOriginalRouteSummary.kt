package com.sysazo.local.navitimedrive.data.detourroutead

/**
 * 総距離、EV燃料量(航続可)、総旅行時間の初期値は **0** を表す
 */
data class DetourRouteOriginalRouteSummary(
    val remainingDistance: Int = 0,
    val remainingCharge: Int = 0,
    val remainingTime: Long = 0L
)
