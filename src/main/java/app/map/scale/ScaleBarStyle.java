/*
 * Holds the scale bar's sizes, colors and anchor, with sizes in pixels scaled by the display
 * density. It also does the arithmetic the layer relies on: getFitRatio turns a step into a bar
 * width, and createStep derives a step when no predefined one fits. drawRect paints solid
 * rectangles through one shared QuadRenderer.
 */
package app.map.scale;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.math.BigDecimal;

import app.map.draw.QuadRenderer;
import app.map.draw.RenderContext;

import app.map.types.ScreenAlignment;

import app.geo.DistanceMarker;
import app.geo.ScaledDecimal;

public final class ScaleBarStyle {
    public QuadRenderer rectRenderer;
    public float density;
    public PointF offset;
    public PointF anchorOffset;
    public int fillColor;
    public int strokeColor;
    public float textSize;
    public float strokeWidth;
    public int lineCount;
    public float minWidth;
    public float maxWidth;
    public int barHeight;
    public float padding;
    public int cornerPadding;
    public ScreenAlignment anchor;

    public ScaleBarStyle(Context context) {
        this.anchor = ScreenAlignment.BOTTOM_RIGHT;

        // Every size below scales with density; at density 2, maxWidth is 240 and minWidth is 80.
        this.density = context.getResources().getDisplayMetrics().density;
        this.rectRenderer = new QuadRenderer();
        this.padding = this.density * 7.0f;
        this.offset = new PointF(this.density * 5.0f, this.density * 2.0f);
        this.anchorOffset = new PointF();
        this.maxWidth = this.density * 120.0f;
        this.minWidth = this.density * 40.0f;
        // The int casts truncate; at density 1.5, barHeight becomes 1 and cornerPadding becomes
        // 15.
        this.barHeight = (int)(this.density * 1.0f);
        this.cornerPadding = (int)(this.density * 10.0f);
        this.lineCount = 1;
        this.textSize = this.density * 14.0f;
        this.strokeWidth = 1.0f;
        // As ARGB ints, the fill is opaque black (0xFF000000) and the stroke is opaque white
        // (0xFFFFFFFF).
        this.fillColor = -16777216;
        this.strokeColor = -1;
    }

    public final void drawRect(RenderContext context, NTNvProjectionCamera camera, RectF rect, int color) {
        // Each channel is scaled to the range 0 to 1. The color's own alpha is ignored and 1 is
        // always passed.
        this.rectRenderer.draw(context, camera, null, rect.left, rect.top, rect.right, rect.bottom, (float)Color.red(color) / 255.0f, (float)Color.green(color) / 255.0f, (float)Color.blue(color) / 255.0f, 1.0f);
    }

    /**
     * Returns the bar width of the item's step, -2 when it is below minWidth or -1 when it is above maxWidth.
     */
    public final float getFitRatio(float metersPerPixel, ScaleBarItem item) {
        float ratio;
        double only2Decimal = item.step.toBaseValue() / metersPerPixel;
        if (only2Decimal < this.minWidth) return -2.0f;
        if (only2Decimal > this.maxWidth) return -1.0f;
        ratio = (float)only2Decimal;
        return ratio;
    }

    public final DistanceMarker createStep(float metersPerPixel, ScaleBarItem limitedItem) {
        // maxWidth * metersPerPixel is the distance spanned by maxWidth. Dividing it by
        // DistanceUnits.metres of the item's unit and truncating gives a whole count of units. For
        // example, 240 * 10 / 1000 = 2.4 becomes 2.
        int numberOfSteps = (int)(this.maxWidth * metersPerPixel / android.support.v4.media.DistanceUnits.metres(limitedItem.step.unit));

        // A zero count is raised to 1, so the derived step is never zero.
        if(numberOfSteps == 0) numberOfSteps = 1;

        ScaledDecimal step = new ScaledDecimal(new BigDecimal(numberOfSteps), limitedItem.step.unit);
        return new DistanceMarker(step, this.maxWidth);
    }
}
