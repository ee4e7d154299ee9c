/*
 * Collision target exposing its native handle, released by an explicit destroy call.
 */
package com.sysazo.components.map3.render.ndk.mapengine

/**
 * 当たり判定の対象.
 */
interface NativeICollidable {
    val instance: Long
    fun destroy()
}
