/*
 * Wraps a native fireworks material instance so drawing code can give it matrices and a mesh and
 * then draw it. Only the matrix, mesh and draw calls reach the native object. Offset, rotation,
 * opacity and intensity are accepted and dropped. getNative returns the same wrapped instance, so
 * the render context can later destroy it.
 */
package app.map.draw

import android.graphics.PointF
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3FireworksMaterialInstance
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
import graphics.matrix.Matrix4

class GlFireworksMaterial(
    private val material: NativeGL3FireworksMaterialInstance
) : FireworksMaterial {

    companion object {
        /**
         * A single identity matrix held in the companion object, shared by every instance and
         * passed in place of each missing view or projection matrix.
         */
        private val IDENTITY = Matrix4.identity()
    }

    override fun setMatrices(
        context: RenderContext,
        modelMatrix: Matrix4?,
        viewMatrix: Matrix4?,
        projMatrix: Matrix4?
    ) {
        // The model matrix must be given. Only view and projection fall back to identity.
        material.setMatrix(modelMatrix!!, viewMatrix ?: IDENTITY, projMatrix ?: IDENTITY)
    }

    override fun setMesh(mesh: Mesh?) {
        // The native mesh is bound first, and MeshHelper.prepare then runs on the same mesh. A
        // null mesh makes neither call.
        mesh?.let { material.setMesh(it.native) }
        mesh?.let { MeshHelper.prepare(it) }
    }

    override fun setOffset(offset: PointF) {
        // do nothing
    }

    override fun setRotation(rotation: Float) {
        // do nothing
    }

    override fun setOpacity(opacity: Float) {
        // do nothing
    }

    override fun setIntensity(intensity: Float) {
        // do nothing
    }

    override fun draw(context: RenderContext) {
        // The context is not used. The native instance draws with whatever matrices and mesh were
        // set on it before this call.
        material.draw()
    }

    override fun getNative(): NativeIMaterialInstance {
        return material
    }
}
