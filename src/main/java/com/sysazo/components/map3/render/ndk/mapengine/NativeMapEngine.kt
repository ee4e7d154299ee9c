/*
 * Loads the MapEngine native library and then creates a native engine handle. The load comes first
 * because the external functions cannot run until the library is bound.
 */
package com.sysazo.components.map3.render.ndk.mapengine

internal class NativeMapEngine {

    private var instance: Long

    init {
        System.loadLibrary("MapEngine")
        instance = ndkCreate()
    }

    fun destroy() {
        ndkDestroy(instance)
        instance = 0
    }

    fun hello() {
        ndkHello(instance)
    }

    private external fun ndkCreate(): Long
    private external fun ndkDestroy(instance: Long): Boolean
    private external fun ndkHello(instance: Long): Boolean
}
