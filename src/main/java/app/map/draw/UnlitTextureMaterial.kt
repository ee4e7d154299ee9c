/*
 * Adapts the native unlit texture material to TextureMaterialInstance, passing a primary color, a
 * color offset, a texture, a color matrix and three matrices to the native instance. The color,
 * texture, overlay and mesh setters ignore null and keep the previous setting. Opacity, offset,
 * intensity and rotation have no effect. draw ignores the render context and calls the native
 * draw.
 */
package app.map.draw

import android.graphics.PointF
import app.geo.RgbaColor
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3UnlitTextureMaterialInstance
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
import graphics.matrix.Matrix4

internal class UnlitTextureMaterial(val material: NativeGL3UnlitTextureMaterialInstance) : TextureMaterialInstance {

    override fun getNative(): NativeIMaterialInstance =
        material

    override fun setPrimaryTexture(color: RgbaColor?) {
        // The native side needs a color for both color and colorOffset; null keeps the current one.
        if (color != null) {
            material.setColor(color)
        }
    }

    override fun setSecondaryTexture(color: RgbaColor?) {
        if (color != null) {
            material.setColorOffset(color)
        }
    }

    /**
     * The texture is first handed to the native material and then passed to GlUtilsKt.asGles3; a
     * null texture does neither.
     */
    override fun setBlendState(blend: Texture?) {
        if (blend != null) {
            material.setTexture(blend.native)
        }
        if (blend != null) {
            GlUtilsKt.asGles3(blend)
        }
    }

    override fun setOffset(offset: PointF) {
        // no need
    }

    override fun setOpacity(opacity: Float) {
        // no need
    }

    override fun setIntensity(intensity: Float) {
        // no need
    }

    override fun setRotation(rotation: Float) {
        // no need
    }

    /**
     * Null matrices become this class's own identity matrix before the native call.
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

    override fun setMesh(mesh: Mesh?) {
        if (mesh != null) {
            material.setMesh(mesh.native)
        }
        if (mesh != null) {
            MeshHelper.bindMesh(mesh)
        }
    }

    /**
     * The overlay is a Matrix4 that is applied as the native color matrix.
     */
    override fun setOverlay(overlay: Matrix4?) {
        if (overlay != null) {
            material.setColorMatrix(overlay)
        }
    }

    override fun draw(renderContext: RenderContext) {
        material.draw()
    }

    companion object {

        val identityMatrix = Matrix4.identity()
    }
}
