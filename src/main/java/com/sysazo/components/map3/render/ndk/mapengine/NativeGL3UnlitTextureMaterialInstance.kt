/*
 * Forwards textured material settings to a native material instance. Besides mesh, stencil test
 * and matrices, it takes a tint color, a color offset, a color matrix and a texture. Each call
 * passes plain values or another object's native handle and ignores the Boolean result. The Kotlin
 * object holds no state beyond its handle.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import app.geo.RgbaColor
import graphics.matrix.Matrix4

class NativeGL3UnlitTextureMaterialInstance(
        override val instance: Long
) : NativeIMaterialInstance {
    override fun draw() {
        ndkDraw(instance)
    }

    override fun setMesh(mesh: NativeIMesh) {
        ndkSetMesh(instance, mesh.instance)
    }

    override fun setStencilTestEnable(enable: Boolean) {
        ndkSetStencilTestEnable(instance, enable)
    }

    override fun setMatrix(model: Matrix4, view: Matrix4, projection: Matrix4) {
        ndkSetMatrix(instance, model.values, view.values, projection.values)
    }

    fun setColor(color: RgbaColor) {
        val rgba = color.values
        ndkSetColor(instance, rgba[0], rgba[1], rgba[2], rgba[3])
    }

    fun setColorOffset(color: RgbaColor) {
        // Uses the same index order as setColor, values 0 to 3 as r, g, b, a, but goes to a
        // separate native setter.
        val rgba = color.values
        ndkSetColorOffset(instance, rgba[0], rgba[1], rgba[2], rgba[3])
    }

    fun setColorMatrix(matrix: Matrix4) {
        // The Matrix4 crosses to native code as its values array alone.
        ndkSetColorMatrix(instance, matrix.values)
    }

    fun setTexture(texture: NativeITexture2D) {
        // Only the texture's handle is passed; if the texture is a NativeGL3Texture2D whose
        // dispose has run, that handle is 0 by this point.
        ndkSetTexture(instance, texture.instance)
    }

    private external fun ndkDraw(inst: Long): Boolean

    private external fun ndkSetColor(inst: Long, r: Float, g: Float, b: Float, a: Float): Boolean

    private external fun ndkSetColorMatrix(inst: Long, model: FloatArray): Boolean

    private external fun ndkSetColorOffset(inst: Long, r: Float, g: Float, b: Float, a: Float): Boolean

    private external fun ndkSetMesh(inst: Long, meshInst: Long): Boolean

    private external fun ndkSetMatrix(inst: Long, model: FloatArray, view: FloatArray, projection: FloatArray): Boolean

    private external fun ndkSetStencilTestEnable(inst: Long, enable: Boolean): Boolean

    private external fun ndkSetTexture(inst: Long, texture: Long): Boolean
}
