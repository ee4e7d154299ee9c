/*
 * Owns a native data source created at construction and forwards each call to it with that handle.
 * Renderables and collidables are stored under name strings through separate native calls. Each is
 * added by passing the other object's native handle. destroy frees the native object and sets the
 * handle to 0, and any later call still passes that 0 to native code.
 */
package com.sysazo.components.map3.render.ndk.mapengine

/**
 * MapEngine リソースを追加・削除するためのクラス
 */
internal class NativeDataSource : NativeIDataSource {
    override var instance: Long = ndkCreate()
        private set

    override fun addRenderable(name: String, renderable: NativeIRenderable) {
        // Only the renderable's native handle crosses into native code, not the Kotlin object.
        ndkAddRenderable(instance, name, renderable.instance)
    }

    override fun addCollidable(name: String, collidable: NativeICollidable) {
        ndkAddCollidable(instance, name, collidable.instance)
    }

    override fun hasRenderable(name: String): Boolean {
        return ndkHasRenderable(instance, name)
    }

    override fun hasCollidable(name: String): Boolean {
        return ndkHasCollidable(instance, name)
    }

    override fun removeRenderable(name: String) {
        ndkRemoveRenderable(instance, name)
    }

    override fun removeCollidable(name: String) {
        ndkRemoveCollidable(instance, name)
    }

    override fun clear() {
        ndkClear(instance)
    }

    /**
     * Synchronized on this object, so two threads cannot run destroy at the same time. The other
     * methods take no lock.
     */
    @Synchronized
    override fun destroy() {
        ndkDestroy(instance)
        instance = 0L
    }

    private external fun ndkCreate(): Long
    private external fun ndkAddRenderable(inst: Long, name: String, value: Long): Boolean
    private external fun ndkAddCollidable(inst: Long, name: String, value: Long): Boolean
    private external fun ndkHasRenderable(inst: Long, name: String): Boolean
    private external fun ndkHasCollidable(inst: Long, name: String): Boolean
    private external fun ndkRemoveRenderable(inst: Long, name: String): Boolean
    private external fun ndkRemoveCollidable(inst: Long, name: String): Boolean
    private external fun ndkClear(inst: Long): Boolean
    private external fun ndkDestroy(inst: Long): Boolean
}
