/*
 * Owns a native GL3 context and acts as the factory and disposer for the meshes, buffers, material
 * instances and textures built on it. The init block loads the MapEngine library and creates the
 * context handle. Every other method passes that handle first to a native call. Create methods
 * wrap the returned native pointer in the matching Kotlin type. Objects are released through this
 * same context by handing their handle back to a destroy method. destroy frees the context and
 * zeroes the handle, while refresh and unload only forward to native code.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import app.map.draw.GlUtilsKt
import app.map.draw.GlVertexBuffer
import app.map.draw.PrimitiveMode
import app.map.draw.Texture
import app.map.draw.VertexDataType

/**
 * GL3 のメッシュ・マテリアル・テクスチャなどを生成・破棄するクラス
 */
class NativeGL3Context : NativeGraphicContext {
    /**
     * The handle is 0 until init runs and again after destroy.
     */
    override var instance: Long = 0L
        private set

    /**
     * Every native call takes the context handle as its first argument. The create calls return a
     * new object's handle, and the results of the destroy calls are not used on the Kotlin side.
     */
    private external fun ndkCreate(): Long
    private external fun ndkDestroy(inst: Long): Boolean
    private external fun ndkDestroyMesh(inst: Long, value: Long): Boolean
    private external fun ndkCreateMesh(inst: Long, first: Int, count: Int, primitive: Int, vbo: Long, ibo: Long): Long
    private external fun ndkDestroyVertexBuffer(inst: Long, value: Long): Boolean
    private external fun ndkDestroyIndexBuffer(inst: Long, value: Long): Boolean
    private external fun ndkWrapIndexBuffer(inst: Long, count: Int, iboPtr: Int, type: Int, coords: Int, stride: Int): Long
    private external fun ndkCreateUnlitColorMaterialInstance(inst: Long): Long
    private external fun ndkCreateUnlitColorDashMaterialInstance(inst: Long): Long
    private external fun ndkCreateUnlitTextureMaterialInstance(inst: Long): Long
    private external fun ndkCreateMorphingTextureMaterialInstance(inst: Long): Long
    private external fun ndkCreateHeatMapMaterialInstance(inst: Long): Long
    private external fun ndkCreateHeatSpotMaterialInstance(inst: Long): Long
    private external fun ndkCreateFireworksMaterialInstance(inst: Long): Long
    private external fun ndkCreateGradationTextureMaterialInstance(inst: Long): Long
    private external fun ndkDestroyMaterialInstance(inst: Long, value: Long): Long
    private external fun ndkCreateEmptyTexture2D(inst: Long, width: Int, height: Int,
                                                 wrapS: Int, wrapT: Int, minFilter: Int, magFilter: Int): Long
    private external fun ndkWrapTexture2D(inst: Long, textureId: Int, width: Int, height: Int,
                                          wrapS: Int, wrapT: Int, minFilter: Int, magFilter: Int): Long
    private external fun ndkDestroyTexture(inst: Long, value: Long): Boolean
    private external fun ndkRefresh(inst: Long): Boolean
    private external fun ndkUnload(inst: Long): Boolean

    init {
        // The library must be loaded before any external function runs, so this comes before
        // ndkCreate. Later loads of the same library name from another instance are ignored by the
        // runtime.
        System.loadLibrary("MapEngine")
        instance = ndkCreate()
    }

    /**
     * Only the context itself is freed here, and objects created from it are not destroyed by this
     * method. The handle is reset so that later calls pass 0.
     */
    fun destroy() {
        ndkDestroy(instance)
        instance = 0L
    }

    /**
     * Indexed variant: first is fixed to 0, count is numVertices, and the index buffer's handle is
     * passed with the vertex buffer's handle.
     */
    fun createMesh(numVertices: Int, primitive: PrimitiveMode, vertexBuffer: NativeIVertexBuffer, indexBuffer: NativeIIndexBuffer): NativeGL3Mesh {
        return NativeGL3Mesh(ndkCreateMesh(instance, 0, numVertices, primitive.glValue,
                vertexBuffer.instance, indexBuffer.instance))
    }

    /**
     * Non-indexed variant: passes 0L in place of an index buffer handle and takes first and count
     * from the caller.
     */
    fun createMesh(first: Int, count: Int, primitive: PrimitiveMode, vertexBuffer: NativeIVertexBuffer): NativeGL3Mesh {
        return NativeGL3Mesh(ndkCreateMesh(instance, first, count, primitive.glValue, vertexBuffer.instance, 0L))
    }

    /**
     * Expects an object created by this context, because only its handle is sent along with this
     * context's handle.
     */
    fun destroyMesh(value: NativeIMesh) {
        ndkDestroyMesh(instance, value.instance)
    }

    fun destroyVertexBuffer(value: NativeIVertexBuffer) {
        ndkDestroyVertexBuffer(instance, value.instance)
    }

    fun destroyIndexBuffer(value: NativeIIndexBuffer) {
        ndkDestroyIndexBuffer(instance, value.instance)
    }

    /**
     * Each material factory asks native code for a fresh instance and wraps it. The instance
     * should be released through destroyMaterialInstance.
     */
    fun createUnlitColorMaterialInstance(): NativeGL3UnlitColorMaterialInstance {
        return NativeGL3UnlitColorMaterialInstance(ndkCreateUnlitColorMaterialInstance(instance))
    }

    fun createUnlitColorDashMaterialInstance(): NativeGL3UnlitColorDashMaterialInstance {
        return NativeGL3UnlitColorDashMaterialInstance(ndkCreateUnlitColorDashMaterialInstance(instance))
    }

    fun createUnlitTextureMaterialInstance(): NativeGL3UnlitTextureMaterialInstance {
        return NativeGL3UnlitTextureMaterialInstance(ndkCreateUnlitTextureMaterialInstance(instance))
    }

    fun createMorphingTextureMaterialInstance(): NativeGL3MorphingTextureMaterialInstance {
        return NativeGL3MorphingTextureMaterialInstance(ndkCreateMorphingTextureMaterialInstance(instance))
    }

    fun createHeatMapMaterialInstance(): NativeGL3HeatMapMaterialInstance {
        return NativeGL3HeatMapMaterialInstance(ndkCreateHeatMapMaterialInstance(instance))
    }

    fun createHeatSpotMaterialInstance(): NativeGL3HeatSpotMaterialInstance {
        return NativeGL3HeatSpotMaterialInstance(ndkCreateHeatSpotMaterialInstance(instance))
    }

    fun createFireworksMaterialInstance(): NativeGL3FireworksMaterialInstance {
        return NativeGL3FireworksMaterialInstance(ndkCreateFireworksMaterialInstance(instance))
    }

    fun createGradationTextureMaterialInstance(): NativeGL3GradationTextureMaterialInstance{
        return NativeGL3GradationTextureMaterialInstance(ndkCreateGradationTextureMaterialInstance(instance))
    }

    fun destroyMaterialInstance(value: NativeIMaterialInstance) {
        ndkDestroyMaterialInstance(instance, value.instance)
    }

    fun wrapIndexBuffer(count: Int, iboPtr: Int, type: VertexDataType, coords: Int, stride: Int): NativeGL3IndexBuffer {
        // BufferInfo is built here only to read its glType for the given type. iboPtr, coords and
        // stride are passed to native code unchanged.
        return NativeGL3IndexBuffer(ndkWrapIndexBuffer(instance, count, iboPtr, GlVertexBuffer.BufferInfo(iboPtr, coords, stride, type).glType, coords, stride))
    }

    fun createEmptyTexture(width: Int, height: Int, options: Texture.TextureOptions): NativeGL3Texture2D {
        // Allocates a new native texture of the given size. The four options are converted with
        // GlUtilsKt.toGLInt before crossing into native code.
        return NativeGL3Texture2D(ndkCreateEmptyTexture2D(instance, width, height,
                                                      GlUtilsKt.toGLInt(options.wrapS), GlUtilsKt.toGLInt(options.wrapT), GlUtilsKt.toGLInt(options.minFilter), GlUtilsKt.toGLInt(options.magFilter)))
    }

    /**
     * 既存のgl*のテクスチャオブジェクトを　MapEngine 用としてラップする
     * @param textureId テクスチャオブジェクトのID
     */
    fun wrapTexture2D(textureId: Int, width: Int, height: Int, options: Texture.TextureOptions): NativeGL3Texture2D {
        // Unlike createEmptyTexture, this takes an existing texture id. Width and height must
        // still be supplied because they are passed as given and not read from that texture here.
        return NativeGL3Texture2D(ndkWrapTexture2D(instance, textureId, width, height,
            GlUtilsKt.toGLInt(options.wrapS), GlUtilsKt.toGLInt(options.wrapT), GlUtilsKt.toGLInt(options.minFilter), GlUtilsKt.toGLInt(options.magFilter)))
    }

    fun destroyTexture(value: NativeITexture2D) {
        ndkDestroyTexture(instance, value.instance)
    }

    fun refresh() {
        // Forwards to native code with the current handle, which is 0 after destroy.
        ndkRefresh(instance)
    }

    fun unload() {
        // Forwards to native code with the current handle and does not change it, so the context
        // remains usable by this class afterwards.
        ndkUnload(instance)
    }
}
