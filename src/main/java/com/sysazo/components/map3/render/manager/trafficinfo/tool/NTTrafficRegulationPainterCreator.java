/*
 * Turns a zoom level, color scheme and line size mode into a painter holder for traffic regulation
 * lines. The public createPainterHolder picks the default or fit size table by mode, reads the
 * entries for the level and the next level, scales every width and offset by the screen density,
 * and hands sizes and the scheme's colors to the private overload. That overload builds one stroke
 * painter list for ordinary roads and one for express roads, wraps them in a holder and stores the
 * offsets on it. Each call builds new painters; only the density and the default line color are
 * kept between calls.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import android.content.Context;

import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficRegulationLineColor;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficRegulationLineColorParam;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import map.stroke.SolidStrokeStyle;
import map.stroke.StrokePainterFactory;

import java.util.ArrayList;
import java.util.List;

import app.map.types.ColorScheme;
import app.map.types.LineSizeMode;

/**
 * 交通規制情報の線を描画するPainterを作成する.
 */
public class NTTrafficRegulationPainterCreator {

    /**
     * Color set used by the overload that takes no line color; created once when the class loads.
     */
    private static final NTTrafficRegulationLineColor DEFAULT_LINE_COLOR = NTTrafficRegulationLineColor.createDefaultLineColor();

    /**
     * Display density read once in the constructor; every table size is multiplied by it, so at
     * density 2.0 a width of 4.0 becomes 8.0.
     */
    private final float mDensity;

    public NTTrafficRegulationPainterCreator(Context context) {
        this.mDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * The ordinary and express lists share the same base and background colors and differ only in
     * their widths.
     */
    private NTTrafficRegulationPainterHolder.NTTrafficRegulationPainterGroup createPainterGroup(NTTrafficRegulationLineColorParam colorParam,
                                                               NTTrafficRegulationLineSizeParam sizeParam) {
        List<INTNvGLStrokePainter> ordinaryPainterList = createRegulationColorStyle(
                sizeParam.ordinaryInWidth,
                sizeParam.ordinaryOutWidth,
                colorParam.baseColor,
                colorParam.backgroundColor);
        List<INTNvGLStrokePainter> expressPainterList = createRegulationColorStyle(
                sizeParam.expressInWidth,
                sizeParam.expressOutWidth,
                colorParam.baseColor,
                colorParam.backgroundColor);
        return new NTTrafficRegulationPainterHolder.NTTrafficRegulationPainterGroup(ordinaryPainterList, expressPainterList);
    }

    /**
     * Builds at most two solid strokes: the outer one (borderWidth with backColor) is added first
     * and the inner one (width with factorColor) second, and the factory receives them in that
     * order. A negative width drops its stroke, while a width of zero still adds one.
     */
    private List<INTNvGLStrokePainter> createRegulationColorStyle(float width, float borderWidth, int factorColor, int backColor) {
        List strokeStyleList = new ArrayList<>();
        if (borderWidth >= 0) {
            strokeStyleList.add(new SolidStrokeStyle(borderWidth, backColor));
        }
        if (width >= 0) {
            strokeStyleList.add(new SolidStrokeStyle(width, factorColor));
        }
        return StrokePainterFactory.createPainters(strokeStyleList);
    }

    /**
     * Same as the four-argument overload, using the shared default line color.
     */
    public NTTrafficRegulationPainterHolder createPainterHolder(int level, ColorScheme theme, LineSizeMode sizeMode) {
        return createPainterHolder(level, theme, sizeMode, DEFAULT_LINE_COLOR);
    }

    public NTTrafficRegulationPainterHolder createPainterHolder(int level, ColorScheme theme, LineSizeMode sizeMode, NTTrafficRegulationLineColor lineColor) {
        NTTrafficRegulationLineColorParam colorParam = lineColor.getLineColorParam(theme);
        NTTrafficRegulationLineSizeParam sizeParam = new NTTrafficRegulationLineSizeParam();
        // Only LineSizeMode.DEFAULT selects the default table; every other mode uses the fit
        // table.
        if (sizeMode == LineSizeMode.DEFAULT) {
            NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineDefaultSize zoomLineSize = NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineDefaultSize.findSizeSpec(level);
            NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineDefaultSize nextZoomLineSize = NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineDefaultSize.findSizeSpec(level + 1);
            // When level + 1 has no entry, the next spec falls back to the current one, so both
            // variations below come out as zero instead of being computed from NONE.
            if (nextZoomLineSize == NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineDefaultSize.NONE) {
                nextZoomLineSize = zoomLineSize;
            }
            sizeParam.ordinaryInWidth = zoomLineSize.ordinaryInWidth * mDensity;
            sizeParam.ordinaryOutWidth = zoomLineSize.ordinaryOutWidth * mDensity;
            sizeParam.expressInWidth = zoomLineSize.expressInWidth * mDensity;
            sizeParam.expressOutWidth = zoomLineSize.expressOutWidth * mDensity;
            sizeParam.ordinaryOffset = zoomLineSize.ordinaryOffset * mDensity;
            // Variation is the offset change to the next zoom level, scaled by density; offsets of
            // 4.5 at this level and 6.5 at the next with density 2.0 give an offset of 9.0 and a
            // variation of 4.0.
            sizeParam.ordinaryVariation = (nextZoomLineSize.ordinaryOffset - zoomLineSize.ordinaryOffset) * mDensity;
            sizeParam.expressOffset = zoomLineSize.expressOffset * mDensity;
            sizeParam.expressVariation = (nextZoomLineSize.expressOffset - zoomLineSize.expressOffset) * mDensity;
        } else {
            NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineFitSize zoomLineSize = NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineFitSize.findSizeSpec(level);
            NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineFitSize nextZoomLineSize = NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineFitSize.findSizeSpec(level + 1);
            // Same fallback to the current level as in the default branch.
            if (nextZoomLineSize == NTTrafficRegulationZoomSpecLineStyle.NTTrafficRegulationLineFitSize.NONE) {
                nextZoomLineSize = zoomLineSize;
            }
            sizeParam.ordinaryInWidth = zoomLineSize.ordinaryInWidth * mDensity;
            sizeParam.ordinaryOutWidth = zoomLineSize.ordinaryOutWidth * mDensity;
            sizeParam.expressInWidth = zoomLineSize.expressInWidth * mDensity;
            sizeParam.expressOutWidth = zoomLineSize.expressOutWidth * mDensity;
            sizeParam.ordinaryOffset = zoomLineSize.ordinaryOffset * mDensity;
            sizeParam.ordinaryVariation = (nextZoomLineSize.ordinaryOffset - zoomLineSize.ordinaryOffset) * mDensity;
            sizeParam.expressOffset = zoomLineSize.expressOffset * mDensity;
            sizeParam.expressVariation = (nextZoomLineSize.expressOffset - zoomLineSize.expressOffset) * mDensity;
        }
        return createPainterHolder(colorParam, sizeParam);
    }

    private NTTrafficRegulationPainterHolder createPainterHolder(NTTrafficRegulationLineColorParam colorParam, NTTrafficRegulationLineSizeParam sizeParam) {
        NTTrafficRegulationPainterHolder.NTTrafficRegulationPainterGroup painterGroup = createPainterGroup(colorParam, sizeParam);
        NTTrafficRegulationPainterHolder holder = NTTrafficRegulationPainterHolder.createPainterHolder(painterGroup);
        // Offsets are set after construction because the holder factory takes only the painter
        // group; until this call the holder reports zero offsets.
        holder.setOffset(sizeParam.ordinaryOffset, sizeParam.ordinaryVariation, sizeParam.expressOffset, sizeParam.expressVariation);
        return holder;
    }

}
