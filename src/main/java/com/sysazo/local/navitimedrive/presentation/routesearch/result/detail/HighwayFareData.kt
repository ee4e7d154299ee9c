package com.sysazo.local.navitimedrive.presentation.routesearch.result.detail

/**
 * 有料道路情報を表すデータクラスです。
 */
data class HighwayFareData(val name: String, val fare: Int)
