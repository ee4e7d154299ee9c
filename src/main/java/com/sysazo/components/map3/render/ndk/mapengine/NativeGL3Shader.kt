package com.sysazo.components.map3.render.ndk.mapengine

/**
 * GL3 のシェーダ（ネイティブのハンドルを持つ）.
 */
class NativeGL3Shader(val instance: Long)
