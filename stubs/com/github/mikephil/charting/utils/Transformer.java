// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: turns
// values (x, y) into pixels of the content area.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;
    private boolean inverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges that span the content area. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin, boolean inverted) {
        this.xMin = xChartMin;
        this.xRange = deltaX == 0f ? 1f : deltaX;
        this.yMin = yChartMin;
        this.yRange = deltaY == 0f ? 1f : deltaY;
        this.inverted = inverted;
    }

    /** Turns the (x, y) pairs of pts into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    public float xToPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - xMin) / xRange * mViewPortHandler.contentWidth();
    }

    public float yToPixel(float y) {
        float share = (y - yMin) / yRange;
        return inverted
                ? mViewPortHandler.contentTop() + share * mViewPortHandler.contentHeight()
                : mViewPortHandler.contentBottom() - share * mViewPortHandler.contentHeight();
    }
}
