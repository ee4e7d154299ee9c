/*
 * Maps trial codes "0", "1" and "2" to statuses. Unknown codes resolve to USED rather than UNUSED.
 */
package com.sysazo.local.navitimedrive.data.member

enum class TrialStatus(val jsonValue: String) {

    UNUSED("0"),
    IN_USE("1"),
    USED("2");

    companion object {
        fun find(targetKey: String): TrialStatus {
            return values().find { it.jsonValue == targetKey } ?: USED
        }
    }
}
