/*
 * Wraps a native fireworks material by a handle passed to the constructor; this class never
 * creates the handle. Each setter is forwarded to a JNI call together with that handle. Besides
 * the common mesh, stencil, matrix and draw operations, it passes a seed texture handle, a device
 * pixel ratio, a zoom level and a time. The class has no way to free the native object.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import graphics.matrix.Matrix4

class NativeGL3FireworksMaterialInstance(override val instance: Long) :
    NativeIMaterialInstance {

    /* mesh */

    override fun setMesh(mesh: NativeIMesh) {
        ndkSetMesh(instance, mesh.instance)
    }

    /* stencil */

    override fun setStencilTestEnable(enable: Boolean) {
        ndkSetStencilTestEnable(instance, enable)
    }

    fun setSeedTexture(texture: NativeITexture2D) {
        // Only the texture's native handle is passed, not the wrapper object.
        ndkSetSeedTexture(instance, texture.instance)
    }

    fun setDevicePixelRatio(devicePixelRatio: Float) {
        ndkSetDevicePixelRatio(instance, devicePixelRatio)
    }

    fun setZoomLevel(zoomLevel: Float) {
        ndkSetZoomLevel(instance, zoomLevel)
    }

    fun setTime(time: Float) {
        // Time is sent as a plain Float, with no clamping or wrapping in Kotlin.
        ndkSetTime(instance, time)
    }

    /* matrix */

    override fun setMatrix(model: Matrix4, view: Matrix4, projection: Matrix4) {
        ndkSetMatrix(instance, model.values, view.values, projection.values)
    }

    /* draw */

    override fun draw() {
        ndkDraw(instance)
    }

    /* jniFunc */

    private external fun ndkSetMesh(inst: Long, mesh: Long): Boolean

    private external fun ndkDraw(inst: Long): Boolean

    private external fun ndkSetStencilTestEnable(inst: Long, enable: Boolean): Boolean

    private external fun ndkSetMatrix(
        inst: Long, model: FloatArray, view: FloatArray, projection: FloatArray
    ): Boolean

    private external fun ndkSetSeedTexture(inst: Long, texture: Long): Boolean

    private external fun ndkSetDevicePixelRatio(inst: Long, devicePixelRatio: Float): Boolean

    private external fun ndkSetZoomLevel(inst: Long, zoomLevel: Float): Boolean

    private external fun ndkSetTime(inst: Long, t: Float): Boolean
}
