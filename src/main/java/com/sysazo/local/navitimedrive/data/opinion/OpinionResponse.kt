/*
 * Holds an optional status string; isSuccess is true only when it equals STATUS_SUCCESS.
 */
package com.sysazo.local.navitimedrive.data.opinion

data class OpinionResponse(private val success: String? = null) {

    companion object {
        private const val STATUS_SUCCESS = "1"
    }

    val isSuccess: Boolean
        get() = (success == STATUS_SUCCESS)
}
