/*
 * Keys a traffic map moment by its time kind and date, with value equality.
 */
package com.sysazo.local.navitimedrive.data.trafficmap.info

import java.util.Date

data class TrafficMapTime(
    val type: TrafficMapDateType,
    val date: Date
)
