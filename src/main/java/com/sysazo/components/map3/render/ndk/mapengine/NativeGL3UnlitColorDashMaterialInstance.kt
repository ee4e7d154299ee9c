/*
 * Forwards dashed-line material settings to a native material instance through its handle. Each
 * setter passes its arguments straight through and ignores the Boolean the native call returns.
 * The caller supplies mesh, matrices, color and line parameters, and draw then acts on the native
 * state. Apart from the handle, which it never changes, the Kotlin object stores nothing.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import android.graphics.PointF
import app.geo.RgbaColor
import graphics.matrix.Matrix4

class NativeGL3UnlitColorDashMaterialInstance(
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
        // Only the values arrays of the three matrices cross to native code, in model, view,
        // projection order.
        ndkSetMatrix(instance, model.values, view.values, projection.values)
    }

    fun setColor(color: RgbaColor) {
        // The color's values array is read at indices 0 to 3 and sent as r, g, b, a; an array
        // shorter than four throws ArrayIndexOutOfBoundsException before the native call.
        val rgba = color.values
        ndkSetColor(instance, rgba[0], rgba[1], rgba[2], rgba[3])
    }

    fun setSolidFlag(solidFlag: Boolean) {
        ndkSetSolidFlag(instance, solidFlag)
    }

    fun setDecimalZoomLevel(decimalZoomLevel: Float) {
        ndkSetDecimalZoomLevel(instance, decimalZoomLevel)
    }

    fun setLineWidth(lineWidth: Float) {
        ndkSetLineWidth(instance, lineWidth)
    }

    fun setLineLeftShift(leftShift: Float) {
        ndkSetLineLeftShift(instance, leftShift)
    }

    fun setDashIntervals(dashIntervals: FloatArray) {
        // The array is passed as is, so its length and how its entries are read are left to native
        // code.
        ndkSetDashIntervals(instance, dashIntervals)
    }

    fun setWorldToPixelScale(pixelScale: PointF) {
        // The PointF is split into its x and y floats, so changes made to that PointF afterward do
        // not reach native code.
        ndkSetWorldToPixelScale(instance, pixelScale.x, pixelScale.y)
    }

    private external fun ndkDraw(inst: Long): Boolean

    private external fun ndkSetColor(inst: Long, r: Float, g: Float, b: Float, a: Float): Boolean

    private external fun ndkSetMesh(inst: Long, meshInst: Long): Boolean

    private external fun ndkSetMatrix(inst: Long, model: FloatArray, view: FloatArray, projection: FloatArray): Boolean

    private external fun ndkSetStencilTestEnable(inst: Long, enable: Boolean): Boolean

    private external fun ndkSetSolidFlag(inst: Long, solidFlag: Boolean): Boolean

    private external fun ndkSetDecimalZoomLevel(inst: Long, decimalZoomLevel: Float): Boolean

    private external fun ndkSetLineWidth(inst: Long, lineWidth: Float): Boolean

    private external fun ndkSetLineLeftShift(inst: Long, leftShift: Float): Boolean

    private external fun ndkSetDashIntervals(inst: Long, dashIntervals: FloatArray): Boolean

    private external fun ndkSetWorldToPixelScale(inst: Long, pixelScaleX: Float, pixelScaleY: Float): Boolean
}
