/*
 * Wraps a native gradation texture material by handle and converts Kotlin geo, point and color
 * types into the primitive arguments its JNI functions take. setSplit turns the points into Int
 * counts, and setArea turns the geo rectangles into Doubles. The color setters reorder RgbaColor
 * values so that alpha comes first. A per-level color, grid line settings, an optional camera and
 * an optional texture are forwarded as well, all keyed to the same handle.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import app.geo.RgbaColor

import com.sysazo.components.common.graphics.NTPoint
import com.sysazo.components.common.location.NTGeoRect
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera

import graphics.matrix.Matrix4

class NativeGL3GradationTextureMaterialInstance(override val instance: Long) :
    NativeIMaterialInstance {

    /* mesh */

    override fun setMesh(mesh: NativeIMesh) {
        ndkSetMesh(instance, mesh.instance)
    }

    /* stencil */

    override fun setStencilTestEnable(enable: Boolean) {
        ndkSetStencilTestEnable(instance, enable)
    }

    /* matrix */

    override fun setMatrix(model: Matrix4, view: Matrix4, projection: Matrix4) {
        ndkSetMatrix(instance, model.values, view.values, projection.values)
    }

    @Suppress("unused")
    fun setCamera(camera: NTNvProjectionCamera) {
        // The camera is passed through its native property rather than an instance property.
        ndkSetCamera(instance, camera.native)
    }

    @Suppress("unused")
    fun setTexture(texture: NativeITexture2D) {
        ndkSetTexture(instance, texture.instance)
    }

    fun setSplit(dataSplit: NTPoint, textureSplit: NTPoint) {
        // Each point's x goes to a latitude count and its y to a longitude count, following the
        // external's parameter names. For example, a data split of (4, 8) sends 4 latitude and 8
        // longitude divisions.
        ndkSetSplit(instance, dataSplit.x, dataSplit.y, textureSplit.x, textureSplit.y)
    }

    fun setArea(dataArea: NTGeoRect, drawArea: NTGeoRect) {
        // Each rectangle is reduced to its min and max corners, and each corner to its latitude
        // and then longitude. That gives eight Doubles, with the data area first and the draw area
        // second.
        val dataAreaMin = dataArea.minLocation
        val dataAreaMax = dataArea.maxLocation
        val drawAreaMin = drawArea.minLocation
        val drawAreaMax = drawArea.maxLocation
        // Unlike the other setters, ndkSetArea is declared to return a Long, and that value is not
        // used here.
        ndkSetArea(
            instance, dataAreaMin.latitude, dataAreaMin.longitude, dataAreaMax.latitude,
            dataAreaMax.longitude, drawAreaMin.latitude, drawAreaMin.longitude,
            drawAreaMax.latitude, drawAreaMax.longitude
        )
    }

    fun setColor(level: Int, color: RgbaColor) {
        // The values hold red, green, blue and alpha at indices 0 to 3, while the external takes
        // alpha first. Index 3 is therefore sent before 0, 1 and 2. For example, values (1, 0.5,
        // 0, 0.8) are sent as a=0.8, r=1, g=0.5, b=0. The level is not range-checked here.
        color.values.let { values ->
            ndkSetColor(instance, level, values[3], values[0], values[1], values[2])
        }
    }

    fun setGridLineColor(color: RgbaColor) {
        // Uses the same alpha-first reordering as setColor.
        color.values.let { values ->
            ndkSetGridLineColor(instance, values[3], values[0], values[1], values[2])
        }
    }

    fun setGridLineEnabled(enabled: Boolean) {
        ndkSetGridLineEnabled(instance, enabled)
    }

    fun setGridLineWidth(width: Float) {
        ndkSetGridLineWidth(instance, width)
    }

    fun setGridLineGap(gap: Float) {
        ndkSetGridLineGap(instance, gap)
    }

    /* draw */

    override fun draw() {
        ndkDraw(instance)
    }

    /* jniFunc */

    private external fun ndkSetCamera(inst: Long, camera: Long): Boolean

    private external fun ndkSetMesh(inst: Long, mesh: Long): Boolean

    private external fun ndkSetMatrix(
        inst: Long, model: FloatArray, view: FloatArray, projection: FloatArray
    ): Boolean

    private external fun ndkSetSplit(
        inst: Long,
        dataSplitLatitudeCount: Int,
        dataSplitLongitudeCount: Int,
        textureSplitLatitudeCount: Int,
        textureSplitLongitudeCount: Int
    ): Boolean

    private external fun ndkSetArea(
        inst: Long,
        dataAreaMinLatitude: Double,
        dataAreaMinLongitude: Double,
        dataAreaMaxLatitude: Double,
        dataAreaMaxLongitude: Double,
        drawAreaMinLatitude: Double,
        drawAreaMinLongitude: Double,
        drawAreaMaxLatitude: Double,
        drawAreaMaxLongitude: Double
    ): Long

    private external fun ndkSetColor(
        inst: Long, level: Int, a: Float, r: Float, g: Float, b: Float
    ): Boolean

    private external fun ndkSetGridLineColor(inst: Long, a: Float, r: Float, g: Float, b: Float): Boolean

    private external fun ndkSetGridLineEnabled(inst: Long, enable: Boolean): Boolean

    private external fun ndkSetGridLineWidth(inst: Long, width: Float): Boolean

    private external fun ndkSetGridLineGap(inst: Long, gap: Float): Boolean

    private external fun ndkSetTexture(inst: Long, texture: Long): Boolean

    private external fun ndkDraw(inst: Long): Boolean

    private external fun ndkSetStencilTestEnable(inst: Long, enable: Boolean): Boolean
}
