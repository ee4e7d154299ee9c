/*
 * Describes a 2D texture by its Long instance, width and height, with dispose.
 */
package com.sysazo.components.map3.render.ndk.mapengine

/**
 * 2Dテクスチャ.
 */
interface NativeITexture2D {
    val instance: Long
    val texWidth: Int
    val texHeight: Int
    fun dispose()
}
