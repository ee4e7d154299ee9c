/*
 * Wraps a native material made from a vertex and fragment shader pair given by the caller, and
 * forwards every call to a JNI function whose first argument is the native handle. The constructor
 * creates the native object through ndkCreate and keeps only the handle it returns. Callers set
 * the mesh, matrices, named parameters and textures, then draw with either draw or drawWith.
 * drawWith binds named vertex attributes for a single draw and unbinds them afterwards. Nothing in
 * this class frees the native object on its own, so destroy must be called explicitly and must be
 * the last call on the object.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import graphics.matrix.Matrix4

class NativeGL3CustomMaterialInstance(
    val vertexShader: NativeGL3Shader, val fragmentShader: NativeGL3Shader
) : NativeIMaterialInstance {

    /**
     * Handle of the native material, assigned once in init and passed as inst to every ndk call
     * below.
     */
    override val instance: Long

    init {
        // Both shader handles are read only here. The Kotlin shader objects stay as properties,
        // but this class does not read them again.
        instance = ndkCreate(vertexShader.instance, fragmentShader.instance)
    }

    @Suppress("unused")
    fun destroy() {
        // The handle stays stored in instance after this call, so any later method call still
        // passes it to native code.
        ndkDestroy(instance)
    }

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
        // Each matrix is sent as its raw values array, in the order model, view, projection that
        // ndkSetMatrix declares.
        ndkSetMatrix(instance, model.values, view.values, projection.values)
    }

    /* parameters */

    @Suppress("unused")
    fun setParameter1i(name: String, x: Int) {
        // The parameter setters differ only in how many values they send and in their type. The
        // digit is the number of components, and i or f chooses Int or Float. Every setter is
        // keyed by the name string, which is passed unchanged.
        ndkSetParameter1i(instance, name, x)
    }

    @Suppress("unused")
    fun setParameter2i(name: String, x: Int, y: Int) {
        ndkSetParameter2i(instance, name, x, y)
    }

    @Suppress("unused")
    fun setParameter3i(name: String, x: Int, y: Int, z: Int) {
        ndkSetParameter3i(instance, name, x, y, z)
    }

    @Suppress("unused")
    fun setParameter4i(name: String, x: Int, y: Int, z: Int, w: Int) {
        ndkSetParameter4i(instance, name, x, y, z, w)
    }

    @Suppress("unused")
    fun setParameter1f(name: String, x: Float) {
        ndkSetParameter1f(instance, name, x)
    }

    @Suppress("unused")
    fun setParameter2f(name: String, x: Float, y: Float) {
        ndkSetParameter2f(instance, name, x, y)
    }

    @Suppress("unused")
    fun setParameter3f(name: String, x: Float, y: Float, z: Float) {
        ndkSetParameter3f(instance, name, x, y, z)
    }

    @Suppress("unused")
    fun setParameter4f(name: String, x: Float, y: Float, z: Float, w: Float) {
        ndkSetParameter4f(instance, name, x, y, z, w)
    }

    /* textures */

    @Suppress("unused")
    @JvmOverloads
    fun unbindTexture(textureUnit: Int = 0) {
        // Only the unit number is sent, so unbinding needs neither the texture nor the name used
        // to bind it. @JvmOverloads gives Java callers a no-argument form that uses unit 0.
        ndkUnbindTexture(instance, textureUnit)
    }

    @Suppress("unused")
    @JvmOverloads
    fun bindTexture(name: String, texture: NativeITexture2D, textureUnit: Int = 0) {
        // The default unit 0 matches the default of unbindTexture, so a bind and an unbind that
        // omit the unit refer to the same unit.
        ndkBindTexture(instance, name, texture.instance, textureUnit)
    }

    /* draw */

    override fun draw() {
        // Draws without binding any named attribute buffers. drawWith binds and unbinds them
        // around the same native draw.
        ndkDraw(instance)
    }

    @Suppress("unused")
    fun drawWith(
        positionAttrName: String? = null,
        colorAttrName: String? = null,
        uvAttrName: String? = null,
        normalAttrName: String? = null,
        extrusionAttrName: String? = null
    ) {
        // Each non-null name binds one kind of buffer to the attribute with that name. A null name
        // skips that kind, so drawWith() with no arguments makes the same single ndkDraw call as
        // draw().
        positionAttrName?.let {
            ndkBindPositionBuffer(instance, it)
        }
        colorAttrName?.let {
            ndkBindColorBuffer(instance, it)
        }
        uvAttrName?.let {
            ndkBindUvBuffer(instance, it)
        }
        normalAttrName?.let {
            ndkBindNormalBuffer(instance, it)
        }
        extrusionAttrName?.let {
            ndkBindExtrusionBuffer(instance, it)
        }
        // Exactly one draw happens, after all requested binds and before any unbind.
        ndkDraw(instance)
        // Every kind of buffer is released through the one ndkUnbindBuffer, by the same name used
        // to bind it. Each attribute bound above is therefore unbound after the draw.
        positionAttrName?.let {
            ndkUnbindBuffer(instance, it)
        }
        colorAttrName?.let {
            ndkUnbindBuffer(instance, it)
        }
        uvAttrName?.let {
            ndkUnbindBuffer(instance, it)
        }
        normalAttrName?.let {
            ndkUnbindBuffer(instance, it)
        }
        extrusionAttrName?.let {
            ndkUnbindBuffer(instance, it)
        }
    }

    /* jniFunc */

    private external fun ndkCreate(vertexShader: Long, fragmentShader: Long): Long

    /**
     * These externals are resolved through JNI by this class's name, and each takes the material
     * handle as inst.
     */
    private external fun ndkDestroy(inst: Long): Boolean

    private external fun ndkSetMatrix(
        inst: Long,
        model: FloatArray,
        view: FloatArray,
        projection: FloatArray
    ): Boolean

    private external fun ndkSetMesh(inst: Long, mesh: Long): Boolean

    private external fun ndkDraw(inst: Long): Boolean

    private external fun ndkSetStencilTestEnable(inst: Long, enable: Boolean): Boolean

    private external fun ndkSetParameter1i(inst: Long, name: String, x: Int): Boolean

    private external fun ndkSetParameter2i(inst: Long, name: String, x: Int, y: Int): Boolean

    private external fun ndkSetParameter3i(
        inst: Long, name: String, x: Int, y: Int, z: Int
    ): Boolean

    private external fun ndkSetParameter4i(
        inst: Long, name: String, x: Int, y: Int, z: Int, w: Int
    ): Boolean

    private external fun ndkSetParameter1f(inst: Long, name: String, x: Float): Boolean

    private external fun ndkSetParameter2f(inst: Long, name: String, x: Float, y: Float): Boolean

    private external fun ndkSetParameter3f(
        inst: Long, name: String, x: Float, y: Float, z: Float
    ): Boolean

    private external fun ndkSetParameter4f(
        inst: Long, name: String, x: Float, y: Float, z: Float, w: Float
    ): Boolean

    /**
     * There is a separate bind function for each buffer kind, while one unbind function serves all
     * of them by attribute name.
     */
    private external fun ndkBindPositionBuffer(inst: Long, name: String): Boolean

    private external fun ndkBindColorBuffer(inst: Long, name: String): Boolean

    private external fun ndkBindUvBuffer(inst: Long, name: String): Boolean

    private external fun ndkBindNormalBuffer(inst: Long, name: String): Boolean

    private external fun ndkBindExtrusionBuffer(inst: Long, name: String): Boolean

    private external fun ndkUnbindBuffer(inst: Long, name: String): Boolean

    private external fun ndkBindTexture(
        inst: Long, name: String, texture: Long, textureUnit: Int
    ): Boolean

    private external fun ndkUnbindTexture(inst: Long, textureUnit: Int): Boolean
}
