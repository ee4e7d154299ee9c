/*
 * Forwards solid-color material settings to a native material instance by its handle, the same way
 * the dashed variant does but without zoom level, dash intervals or world-to-pixel scale. Every
 * method is a single native call whose Boolean result is discarded. The handle is never changed or
 * released here.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import app.geo.RgbaColor
import graphics.matrix.Matrix4

class NativeGL3UnlitColorMaterialInstance(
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
        // Each Matrix4 contributes only its values array, passed in model, view, projection order.
        ndkSetMatrix(instance, model.values, view.values, projection.values)
    }

    fun setColor(color: RgbaColor) {
        // Channels come from values at indices 0 to 3 and are sent as r, g, b, a.
        val rgba = color.values
        ndkSetColor(instance, rgba[0], rgba[1], rgba[2], rgba[3])
    }

    fun setSolidFlag(solidFlag: Boolean) {
        ndkSetSolidFlag(instance, solidFlag)
    }

    fun setLineWidth(lineWidth: Float) {
        ndkSetLineWidth(instance, lineWidth)
    }

    fun setLineLeftShift(leftShift: Float) {
        ndkSetLineLeftShift(instance, leftShift)
    }

    private external fun ndkDraw(inst: Long): Boolean

    private external fun ndkSetColor(inst: Long, r: Float, g: Float, b: Float, a: Float): Boolean

    private external fun ndkSetMesh(inst: Long, meshInst: Long): Boolean

    private external fun ndkSetMatrix(inst: Long, model: FloatArray, view: FloatArray, projection: FloatArray): Boolean

    private external fun ndkSetStencilTestEnable(inst: Long, enable: Boolean): Boolean

    private external fun ndkSetSolidFlag(inst: Long, solidFlag: Boolean): Boolean

    private external fun ndkSetLineWidth(inst: Long, lineWidth: Float): Boolean

    private external fun ndkSetLineLeftShift(inst: Long, leftShift: Float): Boolean
}
