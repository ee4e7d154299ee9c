/*
 * Declares the calls every native material takes: a handle, a mesh, a stencil test switch, model,
 * view and projection matrices, and draw.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import graphics.matrix.Matrix4

interface NativeIMaterialInstance {
    val instance: Long

    fun setMesh(mesh: NativeIMesh)

    fun setStencilTestEnable(enable: Boolean)

    fun setMatrix(model: Matrix4, view: Matrix4, projection: Matrix4)

    fun draw()
}
