package com.sysazo.components.map3.render.manager.trainroute;

import java.util.ArrayList;
import java.util.List;

import map.stroke.StrokeStyle;

/**
 * How a train route line is drawn: its strokes, drawn in list order. Nothing hides a line, so
 * it is always visible.
 */
public class NTTrainRouteLineInfo {

    private final List<StrokeStyle> mStrokeStyleList;
    private final boolean mIsVisible = true;

    public NTTrainRouteLineInfo(final List<StrokeStyle> strokeStyleList) {
        mStrokeStyleList = new ArrayList<>(strokeStyleList);
    }

    public final synchronized List<StrokeStyle> getStrokeStyleList() {
        return mStrokeStyleList;
    }

    public final boolean isVisible() {
        return mIsVisible;
    }

    /**
     * The drawing order among train lines (lower first). A line carries no order of its own, so
     * this is 0 and the route id decides.
     */
    public int getPriority() {
        return 0;
    }
}
