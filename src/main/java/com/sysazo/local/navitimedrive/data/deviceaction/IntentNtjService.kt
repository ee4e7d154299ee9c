/*
 * Resolves a service id to one of two constants by exact match; an unknown id yields null.
 */
package com.sysazo.local.navitimedrive.data.deviceaction

enum class IntentNtjService(
    val id: String
) {
    TOTAL(
        id = "total"
    ),
    SP_HANKO(
        id = "sp_hanko"
    );

    companion object {
        fun findById(targetId: String): IntentNtjService? {
            return values().firstOrNull { it.id == targetId }
        }
    }
}
