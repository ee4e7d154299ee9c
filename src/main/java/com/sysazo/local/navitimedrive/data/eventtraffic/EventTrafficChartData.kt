/*
 * Groups an hour value with a past and a predicted jam ratio, each nullable.
 */
package com.sysazo.local.navitimedrive.data.eventtraffic

data class EventTrafficChartData(
    val hour: Int?,
    val pastJamRatio: Float?,
    val predictionJamRatio: Float?,
)
