/*
 * Holds one string tag constant, SPOT_REPORT, whose value equals its own name.
 */
package com.sysazo.local.navitimedrive.infra.net.url

class AppConstUrlTags {
    companion object {
        const val SPOT_REPORT: String = "SPOT_REPORT"
    }
}
