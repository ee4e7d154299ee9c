/*
 * Lists live camera source divisions, each with a string key.
 */
package com.sysazo.local.navitimedrive.data.livecamera

enum class LiveCameraDivision(val key: String) {
    JARTIC("jartic"),
    TOKYO_PORT("tokyo_port"),
    MOBILE_TELEVISION("mobile_television");

    companion object {

        /**
         * Joins the keys with dots in declaration order: "jartic.tokyo_port.mobile_television".
         */
        fun getKeys(): String {
            return LiveCameraDivision.values().joinToString(".") { it.key }
        }
    }
}
