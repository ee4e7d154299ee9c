/*
 * Adapts a native gradation-texture material to the LineMaterial interface by forwarding setters
 * to native calls. A null texture, color, per-index color or mesh makes no native call, so nothing
 * reaches the native instance for that setter. Each null matrix falls back to a shared identity on
 * its own. Rotation, opacity, offset and intensity are ignored. Make the setter calls before draw,
 * which renders from the state the native instance already holds.
 */
package app.map.draw

import android.graphics.PointF
import com.sysazo.components.common.graphics.NTPoint
import com.sysazo.components.common.location.NTGeoRect
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3GradationTextureMaterialInstance
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
import app.geo.RgbaColor
import graphics.matrix.Matrix4

class GlGradationMaterial(
    private val material: NativeGL3GradationTextureMaterialInstance
) : LineMaterial {

    companion object {
        /**
         * Shared by every instance through the companion object and passed for each null matrix in
         * setTextures.
         */
        private val IDENTITY = Matrix4.identity()
    }

    override fun setTexture(rgbaTexture: Texture?) {
        // Binds the texture's native handle. A null texture skips both this call and the asGles3
        // call on the next line.
        rgbaTexture?.let { material.setTexture(it.native) }
        rgbaTexture?.let(GlUtilsKt::asGles3)
    }

    override fun setColor(rgbaColor: RgbaColor?) {
        rgbaColor?.let { material.setGridLineColor(it) }
    }

    override fun setBounds(start: NTPoint, goal: NTPoint) {
        material.setSplit(start, goal)
    }

    /**
     * The index is not range-checked here and goes to the native side unchanged. A null color
     * makes no call, so no slot is touched.
     */
    override fun setColorAt(index: Int, rgbaColor: RgbaColor?) {
        rgbaColor?.let { material.setColor(index, it) }
    }

    override fun setRotation(radian: Float) {
        // do nothing
    }

    override fun setAlpha(alpha: Float) {
        material.setGridLineGap(alpha)
    }

    override fun setOpacity(opacity: Float) {
        // do nothing
    }

    override fun setOffset(offset: PointF) {
        // do nothing
    }

    override fun setIntensity(intensity: Float) {
        // do nothing
    }

    override fun setRange(valueX: NTGeoRect, valueY: NTGeoRect) {
        material.setArea(valueX, valueY)
    }

    override fun setDepthTest(enable: Boolean) {
        material.setGridLineEnabled(enable)
    }

    override fun setCamera(value: NTNvProjectionCamera) {
        material.setCamera(value)
    }

    override fun setWidth(width: Float) {
        material.setGridLineWidth(width)
    }

    override fun setTextures(
        context: RenderContext,
        modelMatrix: Matrix4?,
        viewMatrix: Matrix4?,
        projMatrix: Matrix4?
    ) {
        // Each null is replaced independently. For example, a model matrix alone draws with
        // identity view and identity projection.
        material.setMatrix(modelMatrix ?: IDENTITY, viewMatrix ?: IDENTITY, projMatrix ?: IDENTITY)
    }

    override fun setMesh(mesh: Mesh?) {
        // Binding happens before MeshHelper.prepare on the same mesh. Null skips both.
        mesh?.let { material.setMesh(it.native) }
        mesh?.let { MeshHelper.prepare(it) }
    }

    override fun draw(context: RenderContext) {
        material.draw()
    }

    override fun getNative(): NativeIMaterialInstance {
        return material
    }
}
