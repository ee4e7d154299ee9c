/*
 * Gives access to a vertex buffer through a single Long instance value.
 */
package com.sysazo.components.map3.render.ndk.mapengine

/**
 * 頂点バッファ.
 */
interface NativeIVertexBuffer {
    val instance: Long
}
