/*
 * Wraps an already built native line collidable by the handle passed in. It passes a Double left
 * shift to native code, and destroy releases the native object and sets the handle to 0.
 */
package com.sysazo.components.map3.render.ndk.mapengine

internal class NativeLineCollidable(
        instance: Long
) : NativeILineCollidable {
    override var instance = instance
        private set

    override fun destroy() {
        ndkDestroy(instance)
        instance = 0
    }

    override fun setLineLeftShift(leftShift: Double) {
        ndkSetLineLeftShift(instance, leftShift)
    }

    private external fun ndkDestroy(inst: Long): Boolean
    private external fun ndkSetLineLeftShift(inst: Long, leftShift: Double): Boolean
}
