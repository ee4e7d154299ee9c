/*
 * Turns a native mat paint into a filled and a stroked Android paint for the rounded box behind an
 * annotation. The padding, corner radius, frame width and both colors are read once in the
 * constructor; a zero paint gives zero for all of them. draw fills the given rectangle and then
 * strokes the frame inside it with the same radius.
 */
package com.sysazo.components.map3.render.ndk.palette;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * パレットの注記の下地(マット)の塗り. 背景色、枠の色と幅、角の丸み、文字との余白を持ちます。
 * 値は作るときにネイティブの塗りから読みます。
 */
public class NTNvPaletteMatPaint {

    static {
        // Both libraries are loaded when the class initializes, so that the native getters below
        // are bound before the constructor calls them.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private final int mPadding;
    private final float mRadius;
    private final float mFrameWidth;
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param paint ネイティブの下地の塗り. 0 のときは何も描かない塗りです。
     */
    public NTNvPaletteMatPaint(long paint) {
        final int color;
        final int frameColor;
        // Color 0 has alpha 0, so a mat built from a zero paint draws neither the fill nor the
        // frame.
        if (paint == 0L) {
            mPadding = 0;
            mRadius = 0.f;
            mFrameWidth = 0.f;
            color = 0;
            frameColor = 0;
        } else {
            mPadding = ndkGetPadding(paint);
            mRadius = ndkGetRadius(paint);
            mFrameWidth = ndkGetFrameWidth(paint);
            color = ndkGetColor(paint);
            frameColor = ndkGetFrameColor(paint);
        }
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(color);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(mFrameWidth);
        mFramePaint.setColor(frameColor);
    }

    /** 文字との余白(px). */
    public int getPadding() {
        return mPadding;
    }

    /**
     * 下地を描きます. 枠は幅の半分だけ内側に描くので、指定の範囲からはみ出しません。
     */
    public void draw(Canvas canvas, float x, float y, float width, float height) {
        final RectF rect = new RectF(x, y, x + width, y + height);
        // A fully transparent fill is not drawn at all.
        if (mFillPaint.getAlpha() != 0) {
            canvas.drawRoundRect(rect, mRadius, mRadius, mFillPaint);
        }
        if (mFrameWidth > 0.f && mFramePaint.getAlpha() != 0) {
            // The stroke is centered on the rectangle, so insetting by half its width keeps its
            // outer edge on the given bounds: a 4 px frame is inset by 2 px.
            final float inset = mFrameWidth / 2.f;
            rect.inset(inset, inset);
            canvas.drawRoundRect(rect, mRadius, mRadius, mFramePaint);
        }
    }

    private native int ndkGetPadding(long paint);

    private native float ndkGetRadius(long paint);

    private native float ndkGetFrameWidth(long paint);

    private native int ndkGetColor(long paint);

    private native int ndkGetFrameColor(long paint);
}
