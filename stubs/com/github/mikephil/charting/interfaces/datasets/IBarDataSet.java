// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: what a
// renderer reads from a set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * Declares only a small part of the library's interface, which also has members such as
 * getBarShadowColor.
 */
public interface IBarDataSet {
    String getLabel();

    YAxis.AxisDependency getAxisDependency();

    List<Integer> getColors();

    int getColor();

    int getColor(int index);

    GradientColor getGradientColor();

    List<GradientColor> getGradientColors();

    boolean isVisible();

    boolean isHighlightEnabled();

    boolean isStacked();

    int getStackSize();

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    ValueFormatter getValueFormatter();

    MPPointF getIconsOffset();

    boolean isDrawValuesEnabled();

    int getValueTextColor(int index);

    float getValueTextSize();
}
