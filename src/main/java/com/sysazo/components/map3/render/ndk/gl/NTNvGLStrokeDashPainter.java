/*
 * Draws a stroke by repeating a bitmap pattern through a GL texture. The constructor copies the
 * pattern into a larger ARGB bitmap and creates the native painter with scaled sizes. preRender
 * uploads that bitmap as a texture once and hands its handle to the native painter, and onUnload
 * forgets the texture so the next preRender uploads it again. destroy frees the texture, the
 * native painter and the bitmap.
 */
package com.sysazo.components.map3.render.ndk.gl;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.map.draw.RenderContext;
import app.map.draw.Texture;
import app.map.draw.TextureFilter;
import app.map.draw.TextureWrap;

import map.overlay.BitmapUtils;

public class NTNvGLStrokeDashPainter implements INTNvGLStrokePainter {

    private long mInstance = 0;
    private Texture mTexture;
    /**
     * Kept after construction because preRender must be able to rebuild the texture after
     * onUnload.
     */
    private final Bitmap mBitmap;

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public NTNvGLStrokeDashPainter(Bitmap bitmap, float lineWidth) {
        this(bitmap, bitmap.getWidth(), lineWidth);
    }

    public NTNvGLStrokeDashPainter(Bitmap bitmap, float patternWidth, float lineWidth) {
        int textureWidth = BitmapUtils.nextPowerOfTwo(bitmap.getWidth());
        int textureHeight = BitmapUtils.nextPowerOfTwo(bitmap.getHeight());
        // Ratio from bitmap pixels to pattern units. For example, a 24-pixel-wide bitmap with
        // patternWidth 48 gives 2, so every size sent to ndkCreate doubles; texture sizes are
        // truncated to int.
        float scale = patternWidth / bitmap.getWidth();

        mBitmap = Bitmap.createBitmap(textureWidth, textureHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);
        // The pattern sits in the top-left corner, and the rest of the new bitmap stays
        // transparent.
        canvas.drawBitmap(bitmap, 0, 0, null);

        mInstance = ndkCreate(
                (int)(textureWidth * scale),
                (int)(textureHeight * scale),
                bitmap.getWidth() * scale,
                bitmap.getHeight() * scale,
                lineWidth);
    }

    @Override
    public void preRender(RenderContext context) {
        if (mTexture != null) {
            return;
        }

        mTexture = context.createTexture(mBitmap,
                new Texture.TextureOptions(
                        TextureWrap.CLAMP_TO_EDGE,
                        TextureWrap.CLAMP_TO_EDGE,
                        TextureFilter.LINEAR,
                        TextureFilter.LINEAR));
        ndkSetTexture(mInstance, mTexture.getNative().getInstance());
    }

    @Override
    public void destroy(RenderContext context) {
        // The texture is disposed before the native painter, and only when a context is given;
        // with null it is not disposed here.
        if (context != null && mTexture != null) {
            context.disposeTexture(mTexture);
            mTexture = null;
        }
        ndkDestroy(mInstance);
        mBitmap.recycle();
        mInstance = 0;
    }

    @Override
    public long getNative() {
        return mInstance;
    }

    @Override
    public void onUnload() {
        mTexture = null;
    }

    private native long ndkCreate(int textureWidth, int textureHeight, float patternWidth, float patternHeight, float lineWidth);

    private native boolean ndkDestroy(long instance);

    private native void ndkSetTexture(long instance, long texture);

}
