package com.sysazo.components.map3.render.manager.roadregulation.tool;

import android.content.Context;
import android.graphics.Color;

/**
 * 通行規制の線描画設定.
 * The defaults are those of the road-width line (NTRoadWidthLineStyle): a dark inner line in a
 * white outline, widths scaled with the screen density (8 px and 16 px at density 2.0).
 */
public class NTRoadRegulationLineStyle {

    private static final float DEFAULT_IN_WIDTH = 4.0f;
    private static final float DEFAULT_OUT_WIDTH = 8.0f;
    private static final int DEFAULT_IN_COLOR = Color.rgb(40, 40, 40);
    private static final int DEFAULT_OUT_COLOR = Color.rgb(255, 255, 255);

    private final int mInColor;
    private final int mOutColor;
    private final float mInLineWidth;
    private final float mOutLineWidth;

    public NTRoadRegulationLineStyle(Context context) {
        final float density = context.getResources().getDisplayMetrics().density;
        mInColor = DEFAULT_IN_COLOR;
        mOutColor = DEFAULT_OUT_COLOR;
        mInLineWidth = DEFAULT_IN_WIDTH * density;
        mOutLineWidth = DEFAULT_OUT_WIDTH * density;
    }

    public int getInColor() {
        return mInColor;
    }

    public int getOutColor() {
        return mOutColor;
    }

    public float getInLineWidth() {
        return mInLineWidth;
    }

    public float getOutLineWidth() {
        return mOutLineWidth;
    }
}
