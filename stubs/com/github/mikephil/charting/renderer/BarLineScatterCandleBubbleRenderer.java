// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: the
// renderer base of bar-like charts.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /** Values are drawn only while the chart holds fewer entries than its most visible count. */
    protected boolean isDrawingValuesAllowed(BarDataProvider chart) {
        return chart.getBarData() != null && chart.getBarData().getEntryCount() < chart.getMaxVisibleCount();
    }

    /** Whether the set's values are to be drawn. */
    protected boolean shouldDrawValues(IBarDataSet set) {
        return set.isVisible() && set.isDrawValuesEnabled();
    }
}
