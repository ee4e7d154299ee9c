/*
 * Maps the "parent" and "child" strings to enum constants. findByType compares case-sensitively
 * and returns null for null or unmatched input.
 */
package com.sysazo.local.navitimedrive.data.partnership

enum class TenantPartnershipType(val type: String) {
    PARENT("parent"),
    CHILD("child");

    companion object {

        fun findByType(type: String?): TenantPartnershipType? {
            return TenantPartnershipType.values().find {
                it.type == type
            }
        }
    }
}
