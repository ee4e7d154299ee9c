/*
 * Holds a realtime status and a URL; isValid is true when a wait time, a wait group or a URL is
 * present.
 */
package com.sysazo.local.navitimedrive.data

import com.sysazo.local.navitimedrive.data.realtimestatus.RealtimeStatus

data class EparkReserveData(
    val realtimeStatus: RealtimeStatus? = null,
    val url: String? = null
) {
    // データが1件以上ある場合true
    fun isValid(): Boolean = realtimeStatus?.waitTime != null || realtimeStatus?.waitGroup != null || url != null
}
