/*
 * Turns a native annotation paint into two Android paints, a filled one for the glyphs and a
 * stroked one for the outline, with size, outline width and offset multiplied by scale. All values
 * are read once in the constructor through the ndkGet natives, and a zero paint gets fixed
 * defaults instead. getDrawWidth and getDrawHeight report the box the text needs including the
 * outline on every side, and drawText takes the top-left of that same box. Callers can therefore
 * size a box with the measure methods and hand its corner straight to drawText.
 */
package com.sysazo.components.map3.render.ndk.palette;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;

/**
 * パレットの注記(文字)の塗り. 文字の大きさと色、縁取り、基準位置(origin)とずらし量を持ちます。
 * 値は作るときにネイティブの塗りから読みます。
 */
public class NTNvPaletteAnnotationPaint {

    static {
        // The native methods below are bound from these libraries, so both are loaded when the
        // class initializes, before any constructor can call them.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /** 基準位置の既定値(左上) */
    private static final int DEFAULT_ORIGIN = 1;

    private final int mOrigin;
    private final PointF mOffset;
    private final float mOutlineWidth;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param paint    ネイティブの注記の塗り. 0 のときは既定の文字です。
     * @param scale    文字の大きさ、縁取りとずらし量に掛ける倍率
     * @param typeface 書体. null のときは既定の書体です。
     */
    public NTNvPaletteAnnotationPaint(long paint, float scale, Typeface typeface) {
        final float textSize;
        final int color;
        final int outlineColor;
        final float outlineWidth;
        // A zero paint gives the default text size of a new Paint, black text, a transparent
        // zero-width outline, origin 1 and a zero offset; the size is still multiplied by scale
        // below.
        if (paint == 0L) {
            textSize = new Paint().getTextSize();
            color = Color.BLACK;
            outlineColor = Color.TRANSPARENT;
            outlineWidth = 0.f;
            mOrigin = DEFAULT_ORIGIN;
            mOffset = new PointF();
        } else {
            textSize = ndkGetFontSize(paint);
            color = ndkGetColor(paint);
            outlineColor = ndkGetOutlineColor(paint);
            outlineWidth = ndkGetOutlineWidth(paint);
            mOrigin = ndkGetOrigin(paint);
            // The offset is scaled here, for example a native offset of (4, -2) with scale 1.5
            // becomes (6, -3).
            mOffset = new PointF(ndkGetOffsetX(paint) * scale, ndkGetOffsetY(paint) * scale);
        }
        mOutlineWidth = outlineWidth * scale;
        mTextPaint.setTextSize(textSize * scale);
        mTextPaint.setColor(color);
        mTextPaint.setStyle(Paint.Style.FILL);
        mOutlinePaint.setTextSize(textSize * scale);
        mOutlinePaint.setColor(outlineColor);
        mOutlinePaint.setStyle(Paint.Style.STROKE);
        mOutlinePaint.setStrokeJoin(Paint.Join.ROUND);
        // A stroke straddles the glyph edge, so twice the width leaves mOutlineWidth outside the
        // glyph: an outline of 2 px gives a 4 px stroke.
        mOutlinePaint.setStrokeWidth(mOutlineWidth * 2.f);
        if (typeface != null) {
            mTextPaint.setTypeface(typeface);
            mOutlinePaint.setTypeface(typeface);
        }
    }

    /** 文字を描く幅(px). 縁取りの分を含みます。 */
    public float getDrawWidth(String text) {
        // For example, text that measures 100 px with a 2 px outline needs 104 px.
        return mTextPaint.measureText(text) + mOutlineWidth * 2.f;
    }

    /** 文字を描く高さ(px). 縁取りの分を含みます。 */
    public float getDrawHeight(String text) {
        final Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full line height: ascent -30, descent
        // 8 and a 2 px outline give 42 px.
        return (metrics.descent - metrics.ascent) + mOutlineWidth * 2.f;
    }

    /** 基準位置. 3x3 の格子で 1-3 が上、4-6 が中、7-9 が下、各行は左、中、右です。 */
    public int getOrigin() {
        return mOrigin;
    }

    /** 基準位置からのずらし量(px). 返すのは複製です。 */
    public PointF getOffset() {
        return new PointF(mOffset.x, mOffset.y);
    }

    /**
     * 文字を描きます. (x, y) は文字の範囲の左上で、縁取りを先に描いてから文字を重ねます。
     */
    public void drawText(Canvas canvas, String text, float x, float y) {
        final Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        final float left = x + mOutlineWidth;
        // Subtracting the negative ascent moves the baseline down from the top: y 10, outline 2
        // and ascent -30 give a baseline of 42.
        final float baseline = y + mOutlineWidth - metrics.ascent;
        // The outline is skipped when it has no width or is fully transparent, as with the
        // defaults of a zero paint.
        if (mOutlineWidth > 0.f && mOutlinePaint.getAlpha() != 0) {
            canvas.drawText(text, left, baseline, mOutlinePaint);
        }
        // The fill is drawn last so that it covers the inner half of the outline stroke.
        canvas.drawText(text, left, baseline, mTextPaint);
    }

    private native float ndkGetFontSize(long paint);

    private native int ndkGetColor(long paint);

    private native int ndkGetOutlineColor(long paint);

    private native float ndkGetOutlineWidth(long paint);

    private native int ndkGetOrigin(long paint);

    private native float ndkGetOffsetX(long paint);

    private native float ndkGetOffsetY(long paint);
}
