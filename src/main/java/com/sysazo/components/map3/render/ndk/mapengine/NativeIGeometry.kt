/*
 * Drawable shape exposing its native handle, released by an explicit destroy call.
 */
package com.sysazo.components.map3.render.ndk.mapengine

/**
 * 描画する形状.
 */
interface NativeIGeometry {
    val instance: Long
    fun destroy()
}
