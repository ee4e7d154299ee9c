/*
 * Wraps a native texture handle: width, height and the texture pointer are read from native code
 * on every access rather than cached, and dispose releases the native side and sets the handle to
 * 0.
 */
package com.sysazo.components.map3.render.ndk.mapengine

class NativeGL3Texture2D(
        override var instance: Long
) : NativeITexture2D {
    override val texWidth: Int get() = ndkGetTexWidth(instance)

    override val texHeight: Int get() = ndkGetTexHeight(instance)

    val texturePtr: Int get() = ndkGetTexturePtr(instance)

    override fun dispose() {
        ndkDispose(instance)
        instance = 0
    }

    private external fun ndkGetTexturePtr(inst: Long): Int

    private external fun ndkGetTexWidth(inst: Long): Int

    private external fun ndkGetTexHeight(inst: Long): Int

    private external fun ndkDispose(inst: Long): Boolean
}
