package com.sysazo.components.map3.render.ndk.mapengine

/**
 * GL3 のインデックスバッファ（ネイティブのハンドルを持つ）.
 */
class NativeGL3IndexBuffer(override val instance: Long) : NativeIIndexBuffer
