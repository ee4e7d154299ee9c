/*
 * Wraps a native line geometry handle; destroy is synchronized on the object, so two threads
 * cannot both pass the same nonzero handle to native destroy.
 */
package com.sysazo.components.map3.render.ndk.mapengine

internal class NativeLineGeometry(
        instance: Long
) : NativeILineGeometry {
    override var instance = instance
        private set

    @Synchronized
    override fun destroy() {
        ndkDestroy(instance)
        instance = 0
    }

    private external fun ndkDestroy(inst: Long): Boolean
}
