/*
 * Gives access to an index buffer through a single Long instance value.
 */
package com.sysazo.components.map3.render.ndk.mapengine

/**
 * インデックスバッファ.
 */
interface NativeIIndexBuffer {
    val instance: Long
}
