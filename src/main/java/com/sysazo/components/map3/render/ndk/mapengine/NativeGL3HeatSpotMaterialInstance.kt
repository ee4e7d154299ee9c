/*
 * Wraps a native heat-spot material by handle. Besides the common mesh, stencil, matrix and draw
 * calls, its only extra input is a single Float weight. This class neither creates nor frees the
 * native object.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import graphics.matrix.Matrix4

class NativeGL3HeatSpotMaterialInstance(override val instance: Long) :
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

    fun setWeight(weight: Float) {
        // The weight is passed unchanged, with no range check in Kotlin.
        ndkSetWeight(instance, weight)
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

    private external fun ndkSetWeight(inst: Long, weight: Float): Boolean

    private external fun ndkDraw(inst: Long): Boolean

    private external fun ndkSetStencilTestEnable(inst: Long, enable: Boolean): Boolean
}
