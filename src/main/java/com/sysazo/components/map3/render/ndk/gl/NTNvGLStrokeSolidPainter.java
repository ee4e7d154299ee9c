/*
 * Draws a solid stroke from a texture holding one filled circle. The constructor paints the circle
 * into a square bitmap and creates the native painter. preRender uploads the bitmap as a texture
 * once and passes its handle on, and onUnload drops the texture reference so the next preRender
 * uploads it again. destroy frees the texture, the native painter and the bitmap. The arrow and
 * expand settings live only on the native instance.
 */
package com.sysazo.components.map3.render.ndk.gl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.map.draw.RenderContext;
import app.map.draw.Texture;
import app.map.draw.TextureFilter;
import app.map.draw.TextureWrap;

import map.overlay.BitmapUtils;

public class NTNvGLStrokeSolidPainter implements INTNvGLStrokePainter {

    private long mInstance = 0;
    private Texture mTexture;
    /**
     * Kept for the life of the painter so the texture can be recreated after onUnload.
     */
    private final Bitmap mBitmap;

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public NTNvGLStrokeSolidPainter(int color, float lineWidth) {
        // Defaults to no arrow.
        this(color, lineWidth, false);
    }

    public NTNvGLStrokeSolidPainter(int color, float lineWidth, boolean arrow) {
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);

        // The side length comes from the width truncated to int. For example, lineWidth 10.5 uses
        // 10 here, while the circle below still gets radius 5.25, centered at (5.25, 5.25) in the
        // top-left corner.
        int width = BitmapUtils.nextPowerOfTwo((int) lineWidth);
        mBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);
        canvas.drawCircle(lineWidth/2.0f, lineWidth/2.0f, lineWidth/2.0f, paint);

        mInstance = ndkCreate(width, lineWidth);
        // Unlike NTNvGLStrokeColorPainter, the arrow flag is sent even when false.
        ndkSetArrow(mInstance, arrow);
    }

    public boolean getArrow() {
        return ndkGetArrow(mInstance);
    }

    public void setArrow(boolean arrow) {
        ndkSetArrow(mInstance, arrow);
    }

    public float getExapnd() {
        return ndkGetExpand(mInstance);
    }

    public void setExpand(float expand) {
        ndkSetExpand(mInstance, expand);
    }

    @Override
    public void preRender(RenderContext context) {
        // A texture that was already uploaded is reused; only the first call after construction or
        // onUnload creates one.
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
        // afterwards the handle is 0 and the bitmap is recycled.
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
        // Only the reference is cleared, without disposing, so the next preRender creates a new
        // texture from mBitmap.
        mTexture = null;
    }

    /**
     * ネイティブインスタンス作成
     * 
     * @param textureWidth テクスチャ幅
     * @param squareWidth 実際に描画する幅
     * @return インスタンス
     */
    private native long ndkCreate(int textureWidth, float squareWidth);

    /**
     * ネイティブ矢印設定
     * 
     * @param instance ネイティブインスタンス
     * @return 処理結果
     */
    private native boolean ndkSetArrow(long instance, boolean arrow);

    /**
     * ネイティブ矢印設定取得
     * 
     * @param instance ネイティブインスタンス
     * @return 矢印設定
     */
    private native boolean ndkGetArrow(long instance);

    /**
     * ネイティブテクスチャ設定
     * 
     * @param instance ネイティブインスタンス
     * @param texture ネイティブテクスチャ
     */
    private native void ndkSetTexture(long instance, long texture);

    /**
     * ネイティブ拡張率取得
     * 
     * @param instance ネイティブインスタンス
     * @return 拡張率
     */
    private native float ndkGetExpand(long instance);

    /**
     * ネイティブ拡張率設定
     * 
     * @param instance ネイティブインスタンス
     * @return 処理結果
     */
    private native boolean ndkSetExpand(long instance, float rate);

    /**
     * ネイティブインスタンス破棄
     * 
     * @param instance ネイティブインスタンス
     * @return 処理結果
     */
    private native boolean ndkDestroy(long instance);

}
