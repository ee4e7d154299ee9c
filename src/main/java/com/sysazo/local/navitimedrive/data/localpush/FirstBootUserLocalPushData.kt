/*
 * Holds the title, message, weekday and device tag for a first-boot local push.
 */
package com.sysazo.local.navitimedrive.data.localpush

data class FirstBootUserLocalPushData(
    val title: String,
    val message: String,
    val dayOfTheWeek: Int,
    val deviceTag: String,
    val deviceTagParams: List<DeviceTagParam>?
)
