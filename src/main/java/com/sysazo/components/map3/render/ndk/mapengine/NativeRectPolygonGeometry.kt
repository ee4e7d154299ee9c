/*
 * Holds a native polygon geometry handle. Destroy frees it and resets it to 0 under the object's
 * lock.
 */
package com.sysazo.components.map3.render.ndk.mapengine

class NativeRectPolygonGeometry(inst: Long) : NativeIPolygonGeometry {

    override var instance = inst
        private set

    @Synchronized
    override fun destroy() {
        ndkDestroy(instance)
        instance = 0
    }

    private external fun ndkDestroy(inst:Long):Boolean
}
