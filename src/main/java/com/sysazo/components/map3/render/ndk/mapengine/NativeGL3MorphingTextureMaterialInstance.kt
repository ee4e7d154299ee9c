/*
 * Wraps a native morphing texture material by handle and forwards the mesh, stencil flag,
 * matrices, a texture, color inputs and two morphing rates before draw. The color setters send
 * RgbaColor values in their stored order 0 to 3, which matches the r, g, b, a parameter names of
 * these externals. Color can be given as a 4x4 matrix, a single color, an offset, or a pair of
 * inner and outer circle colors.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import app.geo.RgbaColor

import graphics.matrix.Matrix4

class NativeGL3MorphingTextureMaterialInstance(override val instance: Long) :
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
    fun setColorMatrix(color: Matrix4) {
        // The color matrix is sent as a raw float array, the same way setMatrix sends the model
        // matrix.
        ndkSetColorMatrix(instance, color.values)
    }

    @Suppress("unused")
    fun setColor(color: RgbaColor) {
        // Unlike the gradation material, the components are not reordered here; index 0 goes to r
        // and index 3 goes to a.
        ndkSetColor(instance, color.values[0], color.values[1], color.values[2], color.values[3])
    }

    @Suppress("unused")
    fun setColorOffset(color: RgbaColor) {
        ndkSetColorOffset(
            instance, color.values[0], color.values[1], color.values[2], color.values[3]
        )
    }

    @Suppress("unused")
    fun setCircleColor(inColor: RgbaColor, outColor: RgbaColor) {
        // Eight floats are sent: first the four components of inColor, then the four of outColor.
        ndkSetCircleColor(
            instance, inColor.values[0], inColor.values[1], inColor.values[2], inColor.values[3],
            outColor.values[0], outColor.values[1], outColor.values[2], outColor.values[3]
        )
    }

    /* morphing */

    fun setMorphingRate(vertexRate: Float, textureRate: Float) {
        // The vertex rate and the texture rate are passed as two separate Floats, with no range
        // check here.
        ndkSetMorphingRate(instance, vertexRate, textureRate)
    }

    @Suppress("unused")
    fun setTexture(texture: NativeITexture2D) {
        ndkSetTexture(instance, texture.instance)
    }

    /* draw */

    override fun draw() {
        ndkDraw(instance)
    }

    /* jniFunc */

    private external fun ndkSetMesh(inst: Long, mesh: Long): Boolean

    private external fun ndkSetMatrix(
        inst: Long, model: FloatArray, view: FloatArray, projection: FloatArray
    ): Boolean

    private external fun ndkSetColorMatrix(inst: Long, model: FloatArray): Boolean

    private external fun ndkSetColor(inst: Long, r: Float, g: Float, b: Float, a: Float): Boolean

    private external fun ndkSetColorOffset(
        inst: Long, r: Float, g: Float, b: Float, a: Float
    ): Boolean

    private external fun ndkSetCircleColor(
        inst: Long, r1: Float, g1: Float, b1: Float, a1: Float, r2: Float, g2: Float, b2: Float,
        a2: Float
    ): Boolean

    private external fun ndkSetMorphingRate(
        inst: Long, vertexRate: Float, textureRate: Float
    ): Boolean

    private external fun ndkSetTexture(inst: Long, texture: Long): Boolean

    private external fun ndkDraw(inst: Long): Boolean

    private external fun ndkSetStencilTestEnable(inst: Long, enable: Boolean): Boolean
}
