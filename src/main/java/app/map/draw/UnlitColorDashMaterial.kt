/*
 * Adapts the native dashed-line material to MatrixMaterialInstance, forwarding each interface
 * setter to a native setter with a different name. The opacity value becomes the decimal zoom
 * level, the offset becomes the world-to-pixel scale, the float array becomes the dash intervals,
 * intensity becomes the line width and rotation becomes the line's left shift.
 */
package app.map.draw

import android.graphics.PointF
import app.geo.RgbaColor
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3UnlitColorDashMaterialInstance
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
import graphics.matrix.Matrix4

class UnlitColorDashMaterial(
        val material: NativeGL3UnlitColorDashMaterialInstance) : MatrixMaterialInstance {


    override fun getNative(): NativeIMaterialInstance =
        material

    /**
     * A null color throws a NullPointerException here.
     */
    override fun setTexture(color: RgbaColor?) {
        // Unlike UnlitColorMaterial, a null color is not skipped: the native material needs one.
        material.setColor(color!!)
    }

    override fun setOpacity(opacity: Float) {
        material.setDecimalZoomLevel(opacity)
    }

    override fun setOffset(offset: PointF) {
        material.setWorldToPixelScale(offset)
    }

    override fun setMatrix(intervals: FloatArray) {
       material.setDashIntervals(intervals)
    }

    override fun setIntensity(intensity: Float) {
        material.setLineWidth(intensity)
    }

    override fun setRotation(rotation: Float) {
        material.setLineLeftShift(rotation)
    }

    /**
     * Any null matrix falls back to one shared identity matrix, so callers may leave out model,
     * view or projection.
     */
    override fun setTextures(
            renderContext: RenderContext,
            modelMatrix: Matrix4?,
            viewMatrix: Matrix4?,
            projMatrix: Matrix4?) {
        material.setMatrix(modelMatrix ?: mIndentityMatrix, viewMatrix ?: mIndentityMatrix, projMatrix ?: mIndentityMatrix)
    }

    /**
     * A null mesh leaves the previous mesh in place; otherwise the native material gets the mesh
     * before it is bound.
     */
    override fun setMesh(mesh: Mesh?) {
        if (mesh != null) {
            material.setMesh(mesh.native)
            MeshHelper.bindMesh(mesh)
        }
    }

    override fun draw(renderContext: RenderContext) {
        material.draw()
    }


    companion object {
        private val mIndentityMatrix = Matrix4.identity()
    }

}
