// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: the
// corners (left, top, right, bottom) of each bar of a data set, in values and then in pixels.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    protected int index;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected boolean inverted;
    protected float barWidth = 1f;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public int size() {
        return buffer.length;
    }

    /** Fills the buffer with the bars of data, four values a bar. */
    public void feed(IBarDataSet data) {
        index = 0;
        float half = barWidth / 2f;
        int count = (int) Math.ceil(data.getEntryCount() * phaseX);
        for (int i = 0; i < count && index + 4 <= buffer.length; i++) {
            BarEntry entry = data.getEntryForIndex(i);
            float x = entry.getX();
            float y = entry.getY();
            float top = y >= 0 ? y : 0f;
            float bottom = y <= 0 ? y : 0f;
            if (inverted) {
                float swap = top;
                top = bottom;
                bottom = swap;
            }
            buffer[index++] = x - half;
            buffer[index++] = top * phaseY;
            buffer[index++] = x + half;
            buffer[index++] = bottom * phaseY;
        }
    }
}
