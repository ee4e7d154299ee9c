/*
 * Maps a type name string to its PoiType, falling back to SPOT when the name is null or matches no
 * entry.
 */
package com.sysazo.local.navitimedrive.data.poitype

enum class PoiType(val typeName: String) {
    SPOT("spot"),
    NODE("node"),
    ADDRESS("address");

    companion object {
        fun find(typeName: String?): PoiType {
            values().forEach { type ->
                if (typeName == type.typeName) return type
            }
            return SPOT
        }
    }
}
