package com.sysazo.local.navitimedrive.presentation

import android.graphics.PointF
import com.sysazo.components.routesearch.route.NTRouteSummary
import route.paint.RoutePaintType

/**
 * @param id 計算結果ID
 * @param point タップ位置座標
 */
data class RouteTouchEvent(
    val sequenceNo: Int,
    val id: NTRouteSummary.RouteSearchIdentifier,
    val type: RoutePaintType,
    val point: PointF
)
