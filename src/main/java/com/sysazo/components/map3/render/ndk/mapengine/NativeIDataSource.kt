/*
 * Declares a native-backed store of renderables and collidables keyed by strings, with separate
 * add, has and remove methods for each kind, plus clear and destroy for the whole store.
 */
package com.sysazo.components.map3.render.ndk.mapengine

interface NativeIDataSource {

    val instance: Long

    fun destroy()

    fun addRenderable(key: String, renderable: NativeIRenderable)

    @Suppress("unused")
    fun hasRenderable(key: String): Boolean

    @Suppress("unused")
    fun removeRenderable(key: String)

    fun addCollidable(key: String, collidable: NativeICollidable)

    @Suppress("unused")
    fun hasCollidable(key: String): Boolean

    @Suppress("unused")
    fun removeCollidable(key: String)

    fun clear()
}
