package app.geo;

import android.graphics.Color;

import app.map.interpolator.SimpleRatio;

import org.jetbrains.annotations.NotNull;

/**
 * 色管理.
 */
@SuppressWarnings("ALL")
public final class RgbaColor {

    @NotNull
    public final float[] values = new float[4];

    /**
     * 色値のコンストラクタ.
     * <p>
     * @param r レッド
     * @param g グリーン
     * @param b ブルー
     * @param a アルファ
     */
    public RgbaColor(float r, float g, float b, float a) {
        // Each channel goes through SimpleRatio.clampUnit before it is stored, in r, g, b, a
        // order.
        values[0] = SimpleRatio.clampUnit(r);
        values[1] = SimpleRatio.clampUnit(g);
        values[2] = SimpleRatio.clampUnit(b);
        values[3] = SimpleRatio.clampUnit(a);
    }

    /**
     * 色値のコンストラクタ.
     * @param r レッド
     * @param g グリーン
     * @param b ブルー
     * @param a アルファ
     */
    public RgbaColor(int r, int g, int b, int a) {
        // Integer channels are scaled from the 0–255 range, e.g. 128 becomes about 0.502.
        this(r / 255.0F, g / 255.0F, b / 255.0F, a / 255.0F);
    }

    /**
     * Androidネイティブ色値のコンストラクタ.
     * @param color Androidネイティブ
     */
    public RgbaColor(int color) {
        // Unpacks a packed color int into its channels. values still holds them in r, g, b, a
        // order.
        this(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color));
    }
}
