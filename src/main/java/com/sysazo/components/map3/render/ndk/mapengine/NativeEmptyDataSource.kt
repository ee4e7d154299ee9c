/*
 * Implements the data source interface with no native object. instance is always 0, every add,
 * remove and clear does nothing, and both has checks return false, so callers can hold a data
 * source without checking whether a real one exists.
 */
package com.sysazo.components.map3.render.ndk.mapengine

/**
 * IDataSource のはたらきを兼ね備えた、空のデータを保持するクラス
 */
internal class NativeEmptyDataSource: NativeIDataSource {
    override var instance: Long = 0L
        private set

    override fun addRenderable(name: String, renderable: NativeIRenderable) {
        // do nothing
    }

    override fun addCollidable(name: String, collidable: NativeICollidable) {
        // do nothing
    }

    override fun hasRenderable(name: String): Boolean {
        return false
    }

    override fun hasCollidable(name: String): Boolean {
        return false
    }

    override fun removeRenderable(name: String) {
        // do nothing
    }

    override fun removeCollidable(name: String) {
        // do nothing
    }

    override fun clear() {
        // do nothing
    }

    @Synchronized
    override fun destroy() {
        // The handle is already 0, so this only keeps the same shape as NativeDataSource.destroy.
        instance = 0L
    }
}
