/*
 * Draws the three bitmaps of a weather label from one forecast point: the weather mark decoded
 * from the drawable mapped to its code, the temperature as outlined text, and a wind arrow or a
 * dot. Sizes given in dp are multiplied by the display density of the Resources passed in, and
 * each call returns a new bitmap.
 */
package com.sysazo.components.map3.render.manager.weather;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.sysazo.components.map3.render.manager.weather.type.NTLocationWeatherForecastData;

import java.util.Locale;
import java.util.Map;

import app.map.types.WeatherCode;

/**
 * 気象ラベルの画像を作る: 天気マークは画像から, 気温は文字で, 風向きは上向きの矢印で
 * (ラベルが風向きに合わせて回す).
 */
public class NTWeatherBitmapCreator {

    private final Resources mResources;
    /**
     * May be null; then every weather mark falls back to the blank bitmap.
     */
    private final Map<WeatherCode, Integer> mImageAsset;

    public NTWeatherBitmapCreator(Resources resources, Map<WeatherCode, Integer> imageAsset) {
        mResources = resources;
        mImageAsset = imageAsset;
    }

    /** 天気マーク; 天気に画像が無いときは透明な 1x1 の画像 (何も描かない). */
    public Bitmap createWeatherMarkBitmap(NTLocationWeatherForecastData data) {
        // A null map, an unmapped code and a resource that BitmapFactory cannot decode all end in
        // the blank fallback, so the caller never gets null.
        Integer resId = mImageAsset != null ? mImageAsset.get(data.getWeatherValue()) : null;
        Bitmap bitmap = resId != null ? BitmapFactory.decodeResource(mResources, resId) : null;
        return bitmap != null ? bitmap : Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    /** 気温: 整数の℃を白縁の黒文字で. */
    public Bitmap createTemperatureBitmap(NTLocationWeatherForecastData data) {
        float density = mResources.getDisplayMetrics().density;
        // The int cast truncates toward zero: 23.7 gives "23℃" and -0.5 gives "0℃"; Locale.US
        // keeps ASCII digits whatever the device locale.
        String text = String.format(Locale.US, "%d\u2103", (int) data.getTemperature());
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setTextSize(14.0f * density);
        fill.setColor(Color.BLACK);
        // Copies the fill paint so the outline uses the same text size and anti-aliasing and lines
        // up with the glyphs.
        Paint stroke = new Paint(fill);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(3.0f * density);
        stroke.setColor(Color.WHITE);
        Paint.FontMetrics metrics = fill.getFontMetrics();
        float margin = 2.0f * density;
        // Example at density 2 with text 60 px wide: margin 4, width ceil(60 + 8) = 68.
        int width = (int) Math.ceil(fill.measureText(text) + margin * 2);
        int height = (int) Math.ceil(metrics.descent - metrics.ascent + margin * 2);
        // Bitmap.createBitmap throws for a zero size, so each side is kept at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Ascent is negative, so subtracting it puts the top of the tallest glyph at the margin.
        float baseline = margin - metrics.ascent;
        // Stroke first, then fill: the white outline straddles the glyph edge and the black fill
        // covers its inner half.
        canvas.drawText(text, margin, baseline, stroke);
        canvas.drawText(text, margin, baseline, fill);
        return bitmap;
    }

    /** 風向き: 上向きの矢印; 風速が分からないときは向きの無い丸. */
    public Bitmap createWindDirectionBitmap(NTLocationWeatherForecastData data) {
        float density = mResources.getDisplayMetrics().density;
        // At density 3 the square is 72 px.
        int size = (int) Math.ceil(24.0f * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (data.getWindSpeedType() == NTLocationWeatherForecastData.NTWindSpeedType.UNKNOWN) {
            Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
            dot.setColor(Color.GRAY);
            canvas.drawCircle(size / 2.0f, size / 2.0f, size / 6.0f, dot);
            return bitmap;
        }
        // At size 72: tip (36, 0), head base at y 36 from x 0 to 72, and a shaft from x 25.2 to
        // 46.8 reaching the bottom.
        Path arrow = new Path();
        arrow.moveTo(size / 2.0f, 0.0f);
        arrow.lineTo(size, size / 2.0f);
        arrow.lineTo(size * 0.65f, size / 2.0f);
        arrow.lineTo(size * 0.65f, size);
        arrow.lineTo(size * 0.35f, size);
        arrow.lineTo(size * 0.35f, size / 2.0f);
        arrow.lineTo(0.0f, size / 2.0f);
        arrow.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0x33, 0x66, 0xcc));
        canvas.drawPath(arrow, paint);
        return bitmap;
    }
}
