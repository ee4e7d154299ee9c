/*
 * Wraps a native GL texture as a Texture, built either empty at a given size through the native
 * context or from a Bitmap that is uploaded with GLES and then wrapped. texWidth and texHeight are
 * the allocated storage size, while width and height follow the last uploaded image, so a smaller
 * bitmap can reuse the storage. Creation from a bitmap and later uploads bind the texture to unit
 * 0 and unbind it afterwards, leaving no 2D texture bound there.
 */
package app.map.draw

import android.graphics.Bitmap
import android.opengl.GLES20.*
import android.opengl.GLUtils.texImage2D
import android.opengl.GLUtils.texSubImage2D
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3Context
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3Texture2D
import com.sysazo.components.map3.render.ndk.mapengine.NativeITexture2D

class GlTexture private constructor(
        val nativeTexture: NativeGL3Texture2D,
        override val options: Texture.TextureOptions) : Texture {

    /**
     * The GL name is read once from the native texture and used for binding during uploads.
     */
    private val texturePtr: Int = nativeTexture.texturePtr

    override val texWidth: Int = nativeTexture.texWidth

    override val texHeight: Int = nativeTexture.texHeight

    override var width: Int = texWidth
        private set

    override var height: Int = texHeight
        private set

    override val native: NativeITexture2D
        get() = nativeTexture

    /**
     * Writes the bitmap into the top-left corner of the existing storage. For example, a 256x256
     * texture takes a 200x100 bitmap, returns true and sets width 200 and height 100, while a
     * 300-wide bitmap returns false and leaves both sizes unchanged.
     */
    override fun uploadBitmap(bitmap: Bitmap): Boolean {

        if (texWidth < bitmap.width || texHeight < bitmap.height) {
            return false
        }

        glActiveTexture(GL_TEXTURE0)
        glBindTexture(GL_TEXTURE_2D, texturePtr)
        texSubImage2D(GL_TEXTURE_2D, 0, 0, 0, bitmap)
        glBindTexture(GL_TEXTURE_2D, 0)

        width = bitmap.width
        height = bitmap.height

        checkGLError()
        return true
    }

    companion object {
        fun create(context: NativeGL3Context, width: Int, height: Int,
                  options: Texture.TextureOptions = Texture.TextureOptions()): GlTexture {
            val texture = context.createEmptyTexture(width, height, options)
            return GlTexture(texture, options)
        }

        fun createFrom(context: NativeGL3Context, bitmap: Bitmap,
                             options: Texture.TextureOptions = Texture.TextureOptions()): GlTexture {
            // The generated name gets its sampler settings from options, is filled with the bitmap
            // and is then wrapped, so storage size equals the bitmap size.
            val textureName = IntArray(1)
            glGenTextures(1, textureName, 0)
            val textureHandle = textureName[0]

            glActiveTexture(GL_TEXTURE0)
            glBindTexture(GL_TEXTURE_2D, textureHandle)
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GlUtilsKt.toGLInt(options.wrapS))
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GlUtilsKt.toGLInt(options.wrapT))
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GlUtilsKt.toGLInt(options.minFilter))
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GlUtilsKt.toGLInt(options.magFilter))

            texImage2D(GL_TEXTURE_2D, 0, bitmap, 0/*border*/)
            texSubImage2D(GL_TEXTURE_2D, 0, 0, 0, bitmap)
            glBindTexture(GL_TEXTURE_2D, 0)
            checkGLError()

            val texture = context.wrapTexture2D(
                textureHandle, bitmap.width, bitmap.height, options)

            return GlTexture(texture, options)
        }
    }
}
