/*
 * Describes a texture that the drawing code hands to native materials: its allocated size, the
 * size of the image currently in it, and its sampling options. In GlTexture, uploadBitmap reports
 * whether the bitmap fit into the allocated size.
 */
package app.map.draw

import android.graphics.Bitmap
import com.sysazo.components.map3.render.ndk.mapengine.NativeITexture2D

interface Texture {
    fun uploadBitmap(bitmap: Bitmap): Boolean

    val native: NativeITexture2D

    val texWidth: Int

    val texHeight: Int

    val width: Int

    val height: Int

    val options: TextureOptions

    /**
     * By default both axes clamp to the edge, and minification and magnification both filter
     * linearly.
     */
    data class TextureOptions(
            val wrapS: TextureWrap = TextureWrap.CLAMP_TO_EDGE,
            val wrapT: TextureWrap = TextureWrap.CLAMP_TO_EDGE,
            val minFilter: TextureFilter = TextureFilter.LINEAR,
            val magFilter: TextureFilter = TextureFilter.LINEAR)
    {
        override fun toString(): String {
            return buildString {
                append("TextureOptions(wrapS=")
                append(wrapS)
                append(", wrapT=")
                append(wrapT)
                append(", minFilter=")
                append(minFilter)
                append(", magFilter=")
                append(magFilter)
                append(")")
            }
        }
    }
}
