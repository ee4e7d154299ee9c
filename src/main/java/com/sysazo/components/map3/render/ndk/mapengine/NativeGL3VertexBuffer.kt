package com.sysazo.components.map3.render.ndk.mapengine

/**
 * GL3 の頂点バッファ（ネイティブのハンドルを持つ）.
 */
class NativeGL3VertexBuffer(override val instance: Long) : NativeIVertexBuffer
