/*
 * Declares a native renderable that pairs a geometry with a material instance and a priority, with
 * initialize and dispose bound to a context and a context-free destroy.
 */
package com.sysazo.components.map3.render.ndk.mapengine

interface NativeIRenderable {
    val instance: Long
    fun initialize(context: NativeGraphicContext)
    fun dispose(context: NativeGraphicContext)
    fun destroy()
    val geometry: NativeIGeometry
    val materialInstance: NativeIMaterialInstance
    val priority: Long
}
