/*
 * Adapts the native solid-color material to VisibilityMaterialInstance. Color, matrices,
 * visibility, line width and line left shift go to the native instance, while opacity and offset
 * have no effect. draw ignores the render context and calls the native draw.
 */
package app.map.draw

import android.graphics.PointF
import app.geo.RgbaColor
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3UnlitColorMaterialInstance
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
import graphics.matrix.Matrix4

class UnlitColorMaterial(
       val material: NativeGL3UnlitColorMaterialInstance) : VisibilityMaterialInstance {

    override fun getNative(): NativeIMaterialInstance =
        material

    /**
     * A null color keeps the color that was last set on the native material.
     */
    override fun setTexture(color: RgbaColor?) {
        if (color != null) {
            material.setColor(color)
        }
    }

    override fun setOpacity(opacity: Float) {
        // no need;
    }

    override fun setOffset(offset: PointF) {
        // no need;
    }

    /**
     * The parameter names differ from the dash material's model, view and projection, but the same
     * substitution applies: each null matrix becomes the shared identity.
     */
    override fun setTextures(
            renderContext: RenderContext,
            offsetMatrix: Matrix4?,
            areaMatrix: Matrix4?,
            waterMatrix: Matrix4?) {
        var offsetMatrix = offsetMatrix
        var areaMatrix = areaMatrix
        var waterMatrix = waterMatrix
        offsetMatrix = offsetMatrix ?: identityMatrix
        areaMatrix = areaMatrix ?: identityMatrix
        waterMatrix = waterMatrix ?: identityMatrix
        material.setMatrix(offsetMatrix, areaMatrix, waterMatrix)
    }

    /**
     * Visibility is passed on as the native solid flag.
     */
    override fun setVisible(visible: Boolean) {
        material.setSolidFlag(visible)
    }

    override fun setMesh(mesh: Mesh?) {
        if (mesh != null) {
            material.setMesh(mesh.native)
        }
        if (mesh != null) {
            MeshHelper.bindMesh(mesh)
        }
    }

    override fun setIntensity(intensity: Float) {
        material.setLineWidth(intensity)
    }

    override fun draw(renderContext: RenderContext) {
        material.draw()
    }

    override fun setRotation(rotation: Float) {
        material.setLineLeftShift(rotation)
    }

    /**
     * This is not part of the interface, so callers need this concrete type to switch stencil
     * testing on or off.
     */
    fun setStencilTestEnable(enable: Boolean) {
        material.setStencilTestEnable(enable)
    }

    companion object {
        val identityMatrix = Matrix4.identity()
    }

}
