/*
 * Read-only view of a native mesh handle, and each property asks native code again every time it
 * is read.
 */
package com.sysazo.components.map3.render.ndk.mapengine

class NativeGL3Mesh(override val instance: Long) : NativeIMesh {

    val first: Int get() = ndkGetFirst(instance)

    val count: Int get() = ndkGetCount(instance)

    /**
     * A zero handle becomes null. Any other handle gets a new wrapper on each read, so two reads
     * return different objects for the same native buffer.
     */
    val vertexBuffer: NativeGL3VertexBuffer?
        get() = ndkGetVertexBuffer(instance).takeIf { it != 0L }?.let { NativeGL3VertexBuffer(it) }

    val indexBuffer: NativeGL3IndexBuffer?
        get() = ndkGetIndexBuffer(instance).takeIf { it != 0L }?.let { NativeGL3IndexBuffer(it) }

    private external fun ndkGetFirst(inst: Long): Int

    private external fun ndkGetCount(inst: Long): Int

    private external fun ndkGetVertexBuffer(inst: Long): Long

    private external fun ndkGetIndexBuffer(inst: Long): Long
}
