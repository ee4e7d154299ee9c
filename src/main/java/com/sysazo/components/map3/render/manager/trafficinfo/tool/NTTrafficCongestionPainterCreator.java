/*
 * Builds the stroke styles and stroke painters that draw traffic congestion lines for one zoom
 * level, color scheme and line size mode, and packs them into an NTTrafficCongestionPainterHolder.
 * The public createPainterHolder reads colors from a line color object and display rules from the
 * zoom spec. It also reads widths, offsets and dash lengths from a size table, multiplying each by
 * the screen density, into one size param. From these it builds two painter groups, VICS with a
 * solid inner line and PROBE with a dashed inner line, and stores them in the holder with the
 * detail road types and offsets. Each group holds, per road class and congestion level, a style
 * list and a painter list made from identical style arguments by StrokePainterFactory.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import android.content.Context;

import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficCongestionLineColor;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficCongestionLineColorParam;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import map.stroke.DashedLineStyle;
import map.stroke.SolidStrokeStyle;
import map.stroke.StrokePainterFactory;
import map.stroke.StrokeStyle;

import java.util.ArrayList;
import java.util.List;

import app.map.types.ColorScheme;
import app.map.types.LineSizeMode;

/**
 * Each instance keeps only the display density, so one creator can serve any number of
 * createPainterHolder calls.
 */
public class NTTrafficCongestionPainterCreator {
    /**
     * Built once when the class loads and shared by every instance; only the overload without a
     * color argument uses it.
     */
    private static final NTTrafficCongestionLineColor DEFAULT_LINE_COLOR = NTTrafficCongestionLineColor.createDefaultLineColor();

    /**
     * Android display density factor; every width, offset and dash length taken from the zoom size
     * tables is multiplied by it, e.g. a width of 4 at density 2.0 becomes 8.
     */
    private final float mDensity;

    public NTTrafficCongestionPainterCreator(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * 渋滞線のスタイルリストを作成する.
     * @param inWidth 内側線幅.
     * @param outWidth 外側線幅.
     * @param inColor 内側線色.
     * @param outColor 外側線色.
     * @param isArrow 矢印表示フラグ.
     * @param dashInterval 点線間隔.
     * @param dashInner 内側を点線にするかフラグ(falseの場合は実線).
     * @return スタイルリスト.
     */
    private List<StrokeStyle> createCongestionStyleList(float inWidth,
            float outWidth,
            int inColor,
            int outColor,
            boolean isArrow,
            float[] dashInterval,
            boolean dashInner) {
        // The outer layer is always added before the inner one, so the list is ordered outer then
        // inner. A layer with a negative width is skipped, but a width of 0 is still added. For
        // example, inWidth -1 with outWidth 6 gives one solid outer style only. Every style added
        // here receives the isArrow value through setDashed.
        List<StrokeStyle> styleList = new ArrayList<>();
        // dashInner only changes the inner layer: DashedLineStyle with dashInterval when true,
        // SolidStrokeStyle otherwise; the outer layer is built the same way in both branches.
        if (dashInner) {
            if (outWidth >= 0) {
                SolidStrokeStyle outerStyle = new SolidStrokeStyle(outWidth, outColor, false);
                outerStyle.setDashed(isArrow);
                styleList.add(outerStyle);
            }
            if (inWidth >= 0) {
                DashedLineStyle innerDashedStyle = new DashedLineStyle(inWidth, inColor, dashInterval);
                innerDashedStyle.setDashed(isArrow);
                styleList.add(innerDashedStyle);
            }
        } else {
            if (outWidth >= 0) {
                SolidStrokeStyle outerStyle = new SolidStrokeStyle(outWidth, outColor, false);
                outerStyle.setDashed(isArrow);
                styleList.add(outerStyle);
            }
            if (inWidth >= 0) {
                SolidStrokeStyle innerSolidStyle1 = new SolidStrokeStyle(inWidth, inColor, false);
                innerSolidStyle1.setDashed(isArrow);
                styleList.add(innerSolidStyle1);
            }
        }
        return styleList;
    }

    /**
     * 詳細線のスタイルリストを作成する.
     * @param inWidth 内側線幅.
     * @param outWidth 外側線幅.
     * @param inColor 内側線色.
     * @param outColor 外側線色.
     * @param dashInterval 点線間隔.
     * @param dashInner 内側を点線にするかフラグ(falseの場合は実線).
     * @return スタイルリスト.
     */
    private List<StrokeStyle> createFineStyleList(float inWidth,
            float outWidth,
            int inColor,
            int outColor,
            float[] dashInterval,
            boolean dashInner) {
        // Same outer-then-inner layering and negative-width skipping as the congestion list, but
        // no arrow flag is applied. The third SolidStrokeStyle argument is false in the
        // dashed-inner branch and true in the solid branch.
        List<StrokeStyle> styleList = new ArrayList<>();
        if (dashInner) {
            if (outWidth >= 0) {
                styleList.add(new SolidStrokeStyle(outWidth, outColor, false));
            }
            if (inWidth >= 0) {
                styleList.add(new DashedLineStyle(inWidth, inColor, dashInterval));
            }
        } else {
            if (outWidth >= 0) {
                styleList.add(new SolidStrokeStyle(outWidth, outColor, true));
            }
            if (inWidth >= 0) {
                styleList.add(new SolidStrokeStyle(inWidth, inColor, true));
            }
        }
        return styleList;
    }

    /**
     * 渋滞線のペインターグループ作成.
     * 
     * @param ordinaryColorParam 一般線の色＆幅パラメータ
     * @param expressColorParam 高速線の色＆幅パラメータ
     * @param sizeParam 線サイズパラメータ
     * @param dispParam 線描画詳細指定情報
     * @param dashInner 点線向き(TRUEなら内側に点線)
     * @param isArrow 矢印インデックス有効フラグ
     * @return 一般線・高速線のペインターとスタイルを内包したペインターグループ
     */
    private NTTrafficCongestionPainterHolder.NTTrafficCongestionPainterGroup createPainterGroup(NTTrafficCongestionLineColorParam ordinaryColorParam,
            NTTrafficCongestionLineColorParam expressColorParam,
            NTTrafficCongestionLineSizeParam sizeParam,
            NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDispParam dispParam,
            boolean dashInner,
            boolean isArrow) {
        // 線パラメータ取得.
        float ordinaryInWidth = sizeParam.ordinaryInWidth;
        // All widths and the dash array are already density-scaled by the caller, and the same
        // dash array is shared by every style built below.
        float ordinaryOutWidth = sizeParam.ordinaryOutWidth;
        // The ordinary background color is the outer color for express lines as well;
        // expressColorParam.backgroundColor is never read here.
        int ordinaryBackColor = ordinaryColorParam.backgroundColor;
        float expressInWidth = sizeParam.expressInWidth;
        float expressOutWidth = sizeParam.expressOutWidth;
        float[] dashInterval = sizeParam.dashIntervals;

        // 矢印有効フラグ.
        boolean isArrowEnable = dispParam.isArrow && isArrow;

        // ペインター取得.
        List<INTNvGLStrokePainter> ordinarySuperCongestionPainterList = createCongestionPainter(ordinaryInWidth, ordinaryOutWidth,
                ordinaryColorParam.superCongestionColor, ordinaryBackColor, isArrowEnable, dashInterval, dashInner);
        // isArrowEnable is true only when both the zoom display spec and the caller's per-source
        // flag allow arrows. Each congestion level gets its own painter list, with only the inner
        // color differing between levels of one road class.
        List<INTNvGLStrokePainter> expressSuperCongestionPainterList = createCongestionPainter(expressInWidth, expressOutWidth,
                expressColorParam.superCongestionColor, ordinaryBackColor, isArrowEnable, dashInterval, dashInner);
        List<INTNvGLStrokePainter> ordinaryCongestionPainterList = createCongestionPainter(ordinaryInWidth, ordinaryOutWidth,
                ordinaryColorParam.congestionColor, ordinaryBackColor, isArrowEnable, dashInterval, dashInner);
        List<INTNvGLStrokePainter> expressCongestionPainterList = createCongestionPainter(expressInWidth, expressOutWidth,
                expressColorParam.congestionColor, ordinaryBackColor, isArrowEnable, dashInterval, dashInner);
        List<INTNvGLStrokePainter> ordinaryJamPainterList = createCongestionPainter(ordinaryInWidth, ordinaryOutWidth,
                ordinaryColorParam.jamColor, ordinaryBackColor, isArrowEnable, dashInterval, dashInner);
        List<INTNvGLStrokePainter> expressJamPainterList = createCongestionPainter(expressInWidth, expressOutWidth,
                expressColorParam.jamColor, ordinaryBackColor, isArrowEnable, dashInterval, dashInner);
        // The fine painters stay null unless the zoom spec shows fine lines, so getPainter for
        // FINE then returns null.
        List<INTNvGLStrokePainter> ordinaryFinePainterList = null;
        List<INTNvGLStrokePainter> expressFinePainterList = null;

        // 線種によって作成.
        if (dispParam.isShowFine) {
            ordinaryFinePainterList = createFinePainter(ordinaryInWidth, ordinaryOutWidth, ordinaryColorParam.fineColor, ordinaryBackColor, dashInterval, dashInner);
            expressFinePainterList = createFinePainter(expressInWidth, expressOutWidth, expressColorParam.fineColor, ordinaryBackColor, dashInterval, dashInner);
        }

        // 構造体に格納.
        NTTrafficCongestionPainterHolder.NTTrafficCongestionPainterGroup nvPaintNumberInfo = new NTTrafficCongestionPainterHolder.NTTrafficCongestionPainterGroup();
        // Super congestion, congestion, jam and fine must be passed in this order to match the
        // setter's parameters.
        nvPaintNumberInfo.setOrdinaryPainter(ordinarySuperCongestionPainterList,
                ordinaryCongestionPainterList,
                ordinaryJamPainterList,
                ordinaryFinePainterList);
        nvPaintNumberInfo.setExpressPainter(expressSuperCongestionPainterList,
                expressCongestionPainterList,
                expressJamPainterList,
                expressFinePainterList);

        // 一般線のスタイル取得.
        List<StrokeStyle> ordinarySuperCongestionStyleList = createCongestionStyleList(ordinaryInWidth, ordinaryOutWidth,
                ordinaryColorParam.superCongestionColor, ordinaryBackColor, isArrowEnable, dashInterval, dashInner);
        // These style lists come from fresh createCongestionStyleList calls with the same
        // arguments as the painters above, so they are separate objects with equal settings.
        List<StrokeStyle> ordinaryCongestionStyleList = createCongestionStyleList(ordinaryInWidth, ordinaryOutWidth,
                ordinaryColorParam.congestionColor, ordinaryBackColor, isArrowEnable, dashInterval, dashInner);
        List<StrokeStyle> ordinaryJamStyleList = createCongestionStyleList(ordinaryInWidth, ordinaryOutWidth,
                ordinaryColorParam.jamColor, ordinaryBackColor, isArrowEnable, dashInterval, dashInner);

        // スタイルを格納.
        nvPaintNumberInfo.setOrdinaryStyleList(ordinarySuperCongestionStyleList, ordinaryCongestionStyleList, ordinaryJamStyleList);
        List<StrokeStyle> expressSuperCongestionStyleList = createCongestionStyleList(expressInWidth, expressOutWidth,
                expressColorParam.superCongestionColor, ordinaryBackColor, isArrowEnable, dashInterval, dashInner);
        List<StrokeStyle> expressCongestionStyleList = createCongestionStyleList(expressInWidth, expressOutWidth,
                expressColorParam.congestionColor, ordinaryBackColor, isArrowEnable, dashInterval, dashInner);
        List<StrokeStyle> expressJamStyleList = createCongestionStyleList(expressInWidth, expressOutWidth,
                expressColorParam.jamColor, ordinaryBackColor, isArrowEnable, dashInterval, dashInner);
        nvPaintNumberInfo.setExpressStyleList(expressSuperCongestionStyleList, expressCongestionStyleList, expressJamStyleList);

        // 線種ごとに格納.
        if (dispParam.isShowFine) {
            // When isShowFine is false the fine style lists are never set and stay null in the
            // group.
            nvPaintNumberInfo.setFineOrdinaryStyleList(createFineStyleList(ordinaryInWidth, ordinaryOutWidth, ordinaryColorParam.fineColor, ordinaryBackColor, dashInterval, dashInner));
            nvPaintNumberInfo.setFineExpressStyleList(createFineStyleList(expressInWidth, expressOutWidth, expressColorParam.fineColor, ordinaryBackColor, dashInterval, dashInner));
        }
        return nvPaintNumberInfo;
    }

    /**
     * 指定のズームレベル情報から、VICS,PROBE用のペインターホルダーを作成する
     * 
     * @param zoomLevel 渋滞情報を表示するズームレベル
     * @param viewType 表示タイプ
     * @param lineSizeMode 線の表示モード
     * @param isEnableVicsArrow VICSの矢印表示フラグ
     * @param isEnableProbeArror PROBEの矢印表示フラグ
     * @return ペインターホルダー
     */
    public NTTrafficCongestionPainterHolder createPainterHolder(int zoomLevel, ColorScheme viewType, LineSizeMode lineSizeMode, boolean isEnableVicsArrow, boolean isEnableProbeArror) {
        // Uses the shared default colors; everything else is passed through unchanged.
        return createPainterHolder(zoomLevel, viewType, lineSizeMode, DEFAULT_LINE_COLOR, isEnableVicsArrow, isEnableProbeArror);
    }

    /**
     * 指定のズームレベル情報から、VICS,PROBE用のペインターホルダーを作成する
     *
     * @param zoomLevel 渋滞情報を表示するズームレベル
     * @param viewType 表示タイプ
     * @param lineSizeMode 線の表示モード
     * @param lineColor 色
     * @param isEnableVicsArrow VICSの矢印表示フラグ
     * @param isEnableProbeArror PROBEの矢印表示フラグ
     * @return ペインターホルダー
     */
    public NTTrafficCongestionPainterHolder createPainterHolder(int zoomLevel, ColorScheme viewType, LineSizeMode lineSizeMode,
                                                                NTTrafficCongestionLineColor lineColor,
                                                                boolean isEnableVicsArrow, boolean isEnableProbeArror) {
        // 線情報色取得
        NTTrafficCongestionLineColorParam ordinaryColorParam = lineColor.getOrdinaryLineColorParam(viewType);
        // Both road classes take their colors from the same view type.
        NTTrafficCongestionLineColorParam expressColorParam = lineColor.getExpressLineColorParam(viewType);

        // ズームレベルの描画詳細仕様情報を取得.
        NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDispParam dispParam = NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDispParam.findParamSpec(zoomLevel);
        
        // 線サイズ取得.
        NTTrafficCongestionLineSizeParam lineSizeParam = new NTTrafficCongestionLineSizeParam();
        // DEFAULT reads the default size table; any other mode, null included, reads the fit size
        // table.
        if (lineSizeMode == LineSizeMode.DEFAULT) {
            NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize lineSize = NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.findSizeSpec(zoomLevel);
            // オフセット値計算の為zoom+1情報を取得する.
            int nextZoom = zoomLevel + 1;
            // The spec for zoom + 1 is used only to compute the offset variation. If it is NONE
            // the current spec is reused, which makes both variations 0. Example: ordinaryOffset 3
            // here and 5 at the next zoom, density 2, gives offset 6 and variation 4.
            NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize nextLineSize = NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.findSizeSpec(nextZoom);
            if (nextLineSize == NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.NONE) {
                nextLineSize = lineSize;
            }

            // 情報格納.
            lineSizeParam.ordinaryInWidth = lineSize.ordinaryInWidth * mDensity;
            lineSizeParam.ordinaryOutWidth = lineSize.ordinaryOutWidth * mDensity;
            lineSizeParam.expressInWidth = lineSize.expressInWidth * mDensity;
            lineSizeParam.expressOutWidth = lineSize.expressOutWidth * mDensity;
            lineSizeParam.ordinaryOffset = lineSize.ordinaryOffset * mDensity;
            lineSizeParam.ordinaryVariation = (nextLineSize.ordinaryOffset - lineSize.ordinaryOffset) * mDensity;
            lineSizeParam.expressOffset = lineSize.expressOffset * mDensity;
            lineSizeParam.expressVariation = (nextLineSize.expressOffset - lineSize.expressOffset) * mDensity;
            float dashLength = lineSize.dashLength * mDensity;
            float dashInterval = lineSize.dashInterval * mDensity;
            // Two-element array of dash length followed by gap, both in scaled units.
            lineSizeParam.dashIntervals = new float[] {
                    dashLength, dashInterval };
        } else {
            // Same fields and scaling as the DEFAULT branch, taken from the fit size table.
            NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize lineSize = NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.findSizeSpec(zoomLevel);
            // オフセット値計算の為zoom+1情報を取得する.
            int nextZoom = zoomLevel + 1;
            NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize nextLineSize = NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.findSizeSpec(nextZoom);
            if (nextLineSize == NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.NONE) {
                nextLineSize = lineSize;
            }

            // 情報格納.
            lineSizeParam.ordinaryInWidth = lineSize.ordinaryInWidth * mDensity;
            lineSizeParam.ordinaryOutWidth = lineSize.ordinaryOutWidth * mDensity;
            lineSizeParam.expressInWidth = lineSize.expressInWidth * mDensity;
            lineSizeParam.expressOutWidth = lineSize.expressOutWidth * mDensity;
            lineSizeParam.ordinaryOffset = lineSize.ordinaryOffset * mDensity;
            lineSizeParam.ordinaryVariation = (nextLineSize.ordinaryOffset - lineSize.ordinaryOffset) * mDensity;
            lineSizeParam.expressOffset = lineSize.expressOffset * mDensity;
            lineSizeParam.expressVariation = (nextLineSize.expressOffset - lineSize.expressOffset) * mDensity;
            float dashLength = lineSize.dashLength * mDensity;
            float dashInterval = lineSize.dashInterval * mDensity;
            lineSizeParam.dashIntervals = new float[] {
                    dashLength, dashInterval };
        }

        // The color, display and size params prepared above are shared by both the VICS and the
        // PROBE group.
        return createPainterHolder(ordinaryColorParam,
                expressColorParam,
                dispParam,
                lineSizeParam,
                isEnableVicsArrow,
                isEnableProbeArror);
    }

    /**
     * ペインター創成の入り口情報
     * 
     * @param ordinaryColorParam 一般線の色＆幅パラメータ
     * @param expressColorParam 高速線の色＆幅パラメータ
     * @param dispParam 線描画詳細指定情報
     * @param sizeParam 線サイズパラメータ
     * @param isEnableVicsArrow VICSの矢印有効フラグ
     * @param isEnableProbeArror PROBEの矢印有効フラグ
     * @return ペインターホルダー
     */
    private NTTrafficCongestionPainterHolder createPainterHolder(NTTrafficCongestionLineColorParam ordinaryColorParam,
            NTTrafficCongestionLineColorParam expressColorParam,
            NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDispParam dispParam,
            NTTrafficCongestionLineSizeParam sizeParam,
            boolean isEnableVicsArrow,
            boolean isEnableProbeArror) {
        // ペインター作成.
        NTTrafficCongestionPainterHolder.NTTrafficCongestionPainterGroup vicsPainterPack = createPainterGroup(ordinaryColorParam, expressColorParam, sizeParam, dispParam, false, isEnableVicsArrow);
        // Both groups use the same colors and sizes; VICS gets a solid inner line (dashInner
        // false) and PROBE a dashed inner line (dashInner true), each with its own arrow flag.
        NTTrafficCongestionPainterHolder.NTTrafficCongestionPainterGroup probePainterPack = createPainterGroup(ordinaryColorParam, expressColorParam, sizeParam, dispParam, true, isEnableProbeArror);
        NTTrafficCongestionPainterHolder trafficPainterHolder = NTTrafficCongestionPainterHolder.createPainterHolder(vicsPainterPack, probePainterPack);
        // The holder keeps the spec's detail road type list by reference and the density-scaled
        // offsets and variations for later lookups.
        trafficPainterHolder.setShowDetailRoadTypeList(dispParam.detailRoadTypeList);
        trafficPainterHolder.setOffset(sizeParam.ordinaryOffset, sizeParam.ordinaryVariation, sizeParam.expressOffset, sizeParam.expressVariation);

        return trafficPainterHolder;
    }

    /**
     * 渋滞線用のペインターセットを作成(色と内・外幅.点線フラグが決まればそれで可能.
     * 
     * @param inWidth 内側線幅
     * @param outWidth 外側線幅
     * @param innerColor 内側線色
     * @param outColor 外側線色
     * @param isArrow 矢印有効フラグ
     * @param dashInterval 点線間隔
     * @param dashInner 点線向き(TRUEなら内側に点線)
     * @return 表示すべきペインターのリスト(StrokePainterがセットになる可能性はあるので.
     */
    private List<INTNvGLStrokePainter> createCongestionPainter(float inWidth,
            float outWidth,
            int innerColor,
            int outColor,
            boolean isArrow,
            float[] dashInterval,
            boolean dashInner) {
        // The styles are built first and then turned into painters by StrokePainterFactory; the
        // style list itself is not returned.
        List<StrokeStyle> styleList = createCongestionStyleList(inWidth, outWidth, innerColor, outColor, isArrow, dashInterval, dashInner);
        return StrokePainterFactory.createPainters(styleList);
    }

    /**
     * 詳細線用のペインターセットを作成(色と内・外幅.点線フラグが決まればそれで可能.
     * 
     * @param inWidth 内側線幅
     * @param outWidth 外側線幅
     * @param innerColor 内側線色
     * @param outColor 外側線色
     * @param dashInterval 点線間隔
     * @param dashInner 点線向き(TRUEなら内側に点線)
     * @return 表示すべきペインターのリスト(StrokePainterがセットになる可能性はあるので.
     */
    private List<INTNvGLStrokePainter> createFinePainter(float inWidth,
            float outWidth,
            int innerColor,
            int outColor,
            float[] dashInterval,
            boolean dashInner) {
        // Same as createCongestionPainter, but uses the fine style rules with no arrow flag.
        List<StrokeStyle> styleList = createFineStyleList(inWidth, outWidth, innerColor, outColor, dashInterval, dashInner);
        return StrokePainterFactory.createPainters(styleList);
    }
}
