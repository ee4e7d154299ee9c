package com.sysazo.components.map3.render.manager.openedroad;

import java.util.ArrayList;
import java.util.List;

import map.stroke.StrokeStyle;

/**
 * 開通道路の線描画情報: the stroke styles an opened road is drawn with, in drawing order, and
 * whether it is drawn at all.
 */
public class NTOpenedRoadLineInfo {

    private final List<StrokeStyle> mStrokeColorStyles = new ArrayList<>();
    private final boolean mVisible = true;

    public void addStrokeColorStyle(StrokeStyle style) {
        mStrokeColorStyles.add(style);
    }

    public List<StrokeStyle> getStrokeColorStyles() {
        return mStrokeColorStyles;
    }

    public boolean isVisible() {
        return mVisible;
    }
}
