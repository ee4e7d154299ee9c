/*
 * Assembles a native vertex buffer. A native builder is created for a fixed vertex count,
 * attribute buffer descriptions are attached one call at a time, and build turns the builder into
 * a NativeGL3VertexBuffer bound to a graphics context. Positions take a non-null BufferInfo, while
 * uvs, normals, colors and extrusions accept null and are then skipped. Because build destroys the
 * native builder, the attribute calls belong before it.
 */
package com.sysazo.components.map3.render.ndk.mapengine

import app.map.draw.GlVertexBuffer.BufferInfo

internal class NativeGL3VertexBufferBuilder private constructor(vertexCount: Int) {
    companion object {
        /**
         * The constructor is private, so this factory is the only way to obtain a builder, and
         * each call creates a new native builder.
         */
        fun builder(vertexCount: Int): NativeGL3VertexBufferBuilder {
            return NativeGL3VertexBufferBuilder(vertexCount)
        }
    }

    /**
     * Created in the initializer, so a native builder exists from construction; the setter is
     * private and nothing here assigns it afterward.
     */
    var instance = ndkCreate(vertexCount)
        private set

    // The native builder is destroyed once the buffer has been built.
    fun build(context: NativeGL3Context) = NativeGL3VertexBuffer(
            ndkBuild(instance, context.instance).also { ndkDestroy(instance) }
    )

    /**
     * Each setter forwards vboPtr, glType, coordsPerVertex and stride, ignores the native return
     * value, and returns this for chaining.
     */
    fun positions(bufferInfo: BufferInfo): NativeGL3VertexBufferBuilder = bufferInfo.run {
        // vboPtr is passed as the native vboPtr argument.
        ndkPositions(instance, vboPtr, glType, coordsPerVertex, stride)
        // run makes BufferInfo the receiver, so the labeled this is needed to return the builder
        // instead of the BufferInfo.
        this@NativeGL3VertexBufferBuilder
    }

    /**
     * With a null BufferInfo the safe call skips run and the elvis returns this unchanged, so no
     * native call is made for that attribute.
     */
    fun uvs(bufferInfo: BufferInfo?): NativeGL3VertexBufferBuilder = bufferInfo?.run {
        ndkUvs(instance, vboPtr, glType, coordsPerVertex, stride)
        this@NativeGL3VertexBufferBuilder
    } ?: this

    fun normals(bufferInfo: BufferInfo?): NativeGL3VertexBufferBuilder = bufferInfo?.run {
        ndkNormals(instance, vboPtr, glType, coordsPerVertex, stride)
        this@NativeGL3VertexBufferBuilder
    } ?: this

    fun colors(bufferInfo: BufferInfo?): NativeGL3VertexBufferBuilder = bufferInfo?.run {
        ndkColors(instance, vboPtr, glType, coordsPerVertex, stride)
        this@NativeGL3VertexBufferBuilder
    } ?: this

    fun extrusions(bufferInfo: BufferInfo?): NativeGL3VertexBufferBuilder = bufferInfo?.run {
        ndkExtrusions(instance, vboPtr, glType, coordsPerVertex, stride)
        this@NativeGL3VertexBufferBuilder
    } ?: this


    private external fun ndkCreate(vertexCount: Int): Long

    /**
     * Takes the builder handle and the context handle and returns the handle that
     * NativeGL3VertexBuffer wraps.
     */
    private external fun ndkBuild(inst: Long, context: Long): Long

    private external fun ndkDestroy(inst: Long): Boolean

    /**
     * The native attribute setters return a Long that every caller here discards.
     */
    private external fun ndkPositions(
            inst: Long,
            vboPtr: Int,
            type: Int,
            coordsPerVertex: Int,
            stride: Int
    ): Long

    private external fun ndkUvs(
            inst: Long,
            vboPtr: Int,
            type: Int,
            coordsPerVertex: Int,
            stride: Int
    ): Long

    private external fun ndkNormals(
            inst: Long,
            vboPtr: Int,
            type: Int,
            coordsPerVertex: Int,
            stride: Int
    ): Long

    private external fun ndkColors(
            inst: Long,
            vboPtr: Int,
            type: Int,
            coordsPerVertex: Int,
            stride: Int
    ): Long

    private external fun ndkExtrusions(
            inst: Long,
            vboPtr: Int,
            type: Int,
            coordsPerVertex: Int,
            stride: Int
    ): Long
}
