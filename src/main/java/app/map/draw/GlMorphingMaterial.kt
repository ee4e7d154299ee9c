/*
 * Adapts a native morphing-texture material to OffsetMaterialInstance. Colors, the texture, the
 * color matrix and the pair of circle colors are forwarded only when non-null. Each matrix
 * defaults to identity on its own. Opacity, offset, intensity and rotation are ignored. draw
 * renders from whatever state was last set on the native instance.
 */
package app.map.draw

import android.graphics.PointF
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3MorphingTextureMaterialInstance
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
import app.geo.RgbaColor
import graphics.matrix.Matrix4

class GlMorphingMaterial(
    private val material: NativeGL3MorphingTextureMaterialInstance
) : OffsetMaterialInstance {

    companion object {
        /**
         * Shared by every instance and passed in place of each null matrix in setTextures.
         */
        private val IDENTITY = Matrix4.identity()
    }

    override fun setPrimaryTexture(rgbaColor: RgbaColor?) {
        // The native side needs a color; as with the texture setter, null keeps the current one.
        rgbaColor?.let { material.setColor(it) }
    }

    override fun setBlendState(rgbaTexture: Texture?) {
        // Binds the texture's native handle before asGles3 runs on it. A null texture skips both
        // calls.
        rgbaTexture?.let { material.setTexture(it.native) }
        rgbaTexture?.let(GlUtilsKt::asGles3)
    }

    override fun setSecondaryTexture(rgbaColor: RgbaColor?) {
        // A null color makes no native call.
        rgbaColor?.let { material.setColorOffset(it) }
    }

    override fun setTextures(
        context: RenderContext,
        modelMatrix: Matrix4?,
        viewMatrix: Matrix4?,
        projMatrix: Matrix4?
    ) {
        // Each null is replaced on its own. For example, null, view and proj give identity, view
        // and proj.
        material.setMatrix(modelMatrix ?: IDENTITY, viewMatrix ?: IDENTITY, projMatrix ?: IDENTITY)
    }

    override fun setMesh(mesh: Mesh?) {
        // The mesh is bound natively first, then MeshHelper.prepare runs on it. Null skips both.
        mesh?.let { material.setMesh(it.native) }
        mesh?.let { MeshHelper.prepare(it) }
    }

    override fun setOpacity(opacity: Float) {
        // do nothing
    }

    override fun setOverlay(overMatrix: Matrix4?) {
        overMatrix?.let { material.setColorMatrix(it) }
    }

    override fun setOffset(offset: PointF) {
        // do nothing
    }

    override fun setIntensity(intensity: Float) {
        // do nothing
    }

    override fun setTranslation(alpha: Float, rotation: Float) {
        material.setMorphingRate(alpha, rotation)
    }

    override fun setTextureMaps(innerRgba: RgbaColor?, outerRgba: RgbaColor?) {
        // Both colors are required together. If only one is given, no call is made and neither
        // color is updated.
        if (innerRgba != null && outerRgba != null) {
            material.setCircleColor(innerRgba, outerRgba)
        }
    }

    override fun setRotation(rotation: Float) {
        // do nothing
    }

    override fun draw(context: RenderContext) {
        // The context argument is not used by the native draw.
        material.draw()
    }

    override fun getNative(): NativeIMaterialInstance {
        return material
    }

}
