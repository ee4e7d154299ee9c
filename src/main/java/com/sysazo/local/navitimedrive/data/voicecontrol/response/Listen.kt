/*
 * Holds a listen duration in seconds, defaulting to NON_REPEAT when absent.
 */
package com.sysazo.local.navitimedrive.data.voicecontrol.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Listen(
    val seconds: Int = NON_REPEAT
) {
    companion object {
        const val NON_REPEAT = 0
    }
}
