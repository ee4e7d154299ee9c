/*
 * Maps each map orientation state to a stored string key, and findByKey returns HeadingUp2D for
 * any unrecognized key.
 */
package com.sysazo.local.navitimedrive.data

/**
 * 2D(北上、ヘッドアップ) ・ 3D(ヘッドアップ) の状態を表す。
 */
enum class MapDirection(val key: String) {
    None("NONE"),
    HeadingUp2D("HEADDING"),
    HeadingUp3D("HEADDING_3D"),
    NorthUp2D("NORTH");

    companion object {
        fun findByKey(targetKey: String): MapDirection = values().firstOrNull { it.key == targetKey } ?: HeadingUp2D
    }
}
