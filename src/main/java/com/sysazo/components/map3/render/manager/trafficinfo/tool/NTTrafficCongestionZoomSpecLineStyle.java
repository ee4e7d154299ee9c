/*
 * Holds three constant tables keyed by map zoom level 8 to 24, each with an extra NONE entry at
 * level -1. Two tables give line widths, side offsets and dash sizes for ordinary and express
 * roads, and one gives the detailed road types to show plus two display flags. Each table has its
 * own static lookup that scans its constants in declaration order and returns the first whose
 * zoomLevel equals the requested level, or NONE when none does. The two size tables have the same
 * nine fields in the same order and differ only in some values.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.map.types.DetailRoadType;

/**
 * ズームレベル毎の渋滞線情報を保持するクラス.
 */
public class NTTrafficCongestionZoomSpecLineStyle {

    /**
     * ズームレベル毎のサイズ情報。
     */
    public static enum NTTrafficCongestionLineFitSize {
        /**
         * Fallback that findSizeSpec returns for any level without its own entry; every width,
         * offset and dash value is zero, so callers get an all-zero spec instead of null.
         */
        NONE(-1, 0, 0, 0, 0, 0, 0, 0, 0),
        /**
         * From zoom 8 to 11 both ordinary widths and the ordinary offset are zero, so only express
         * values are non-zero; at zoom 8 the express offset is zero as well.
         */
        ZOOM8(8, 0, 0, 3.0f, 5.0f, 0, 0, 8, 2),
        ZOOM9(9, 0, 0, 3.0f, 5.0f, 0, 1.5f, 8, 2),
        ZOOM10(10, 0, 0, 3.5f, 5.0f, 0, 2.2f, 8, 2),
        ZOOM11(11, 0, 0, 3.5f, 5.0f, 0, 2.0f, 8, 2),
        ZOOM12(12, 2.0f, 4.0f, 4.0f, 6.0f, 1.4f, 2.3f, 8, 2),
        ZOOM13(13, 2.5f, 4.0f, 4.0f, 6.0f, 1.4f, 2.3f, 8, 2),
        ZOOM14(14, 2.5f, 3.8f, 4.0f, 6.0f, 1.6f, 2.0f, 8, 2),
        ZOOM15(15, 2.5f, 4.5f, 4.5f, 7.0f, 1.6f, 1.5f, 10, 2),
        ZOOM16(16, 2.8f, 5.5f, 5.5f, 7.0f, 2.6f, 4.0f, 12, 2),
        ZOOM17(17, 3.2f, 5.5f, 5.5f, 7.0f, 6.0f, 4.5f, 12, 2),
        ZOOM18(18, 4.0f, 5.5f, 5.5f, 7.0f, 9.0f, 6.5f, 18, 2),
        ZOOM19(19, 4.0f, 5.5f, 6.0f, 7.5f, 20.0f, 6.5f, 18, 2),
        ZOOM20(20, 4.0f, 5.5f, 6.0f, 7.5f, 40.0f, 6.5f, 18, 2),
        ZOOM21(21, 4.0f, 5.5f, 6.0f, 7.5f, 70.0f, 6.5f, 18, 2),
        ZOOM22(22, 4.0f, 5.5f, 6.5f, 8.0f, 110.0f, 6.5f, 22, 2),
        ZOOM23(23, 4.0f, 5.5f, 6.5f, 8.0f, 150.0f, 6.5f, 22, 2),
        ZOOM24(24, 4.0f, 5.5f, 6.5f, 8.0f, 200.0f, 6.5f, 22, 2);

        /**
         * Lookup key matched exactly by findSizeSpec; each level appears once in this table, so a
         * lookup never depends on declaration order.
         */
        public final int zoomLevel;
        public final float ordinaryInWidth;
        public final float ordinaryOutWidth;
        public final float expressInWidth;
        public final float expressOutWidth;
        public final float ordinaryOffset;
        public final float expressOffset;
        /**
         * Dash length steps up with zoom (8 up to zoom 14, 10 at 15, 12 at 16 and 17, 18 from 18
         * to 21, 22 from 22), while dashInterval stays 2 at every real level.
         */
        public final float dashLength;
        public final float dashInterval;

        private NTTrafficCongestionLineFitSize(int zoomLevel, float ordinaryInWidth, float ordinaryOutWidth, float expressInWidth, float expressOutWidth,
                                               float ordinaryOffset, float expressOffset, float dashLength, float dashInterval) {
            this.zoomLevel = zoomLevel;
            this.ordinaryInWidth = ordinaryInWidth;
            this.ordinaryOutWidth = ordinaryOutWidth;
            this.expressInWidth = expressInWidth;
            this.expressOutWidth = expressOutWidth;
            this.ordinaryOffset = ordinaryOffset;
            this.expressOffset = expressOffset;
            this.dashLength = dashLength;
            this.dashInterval = dashInterval;
        }

        /**
         * Linear scan over values(), which lists NONE first; findSizeSpec(-1) matches NONE
         * directly, and a level outside 8 to 24, such as 7 or 25, falls through the loop to the
         * same NONE, so the result is never null.
         */
        public static NTTrafficCongestionLineFitSize findSizeSpec(int level) {
            for (NTTrafficCongestionLineFitSize spec : values()) {
                if (level == spec.zoomLevel) {
                    return spec;
                }
            }
            return NONE;
        }

    }

    /**
     * ズームレベル毎のサイズ情報。
     */
    public static enum NTTrafficCongestionLineDefaultSize {
        /**
         * Same layout and NONE fallback as the fit table, with values that differ only at zoom 9
         * to 18, mostly in the offsets: zoom 12 has ordinaryOffset 2.0 and expressOffset 4.5 here,
         * against 1.4 and 2.3 there, and from zoom 19 up both tables are identical.
         */
        NONE(-1, 0, 0, 0, 0, 0, 0, 0, 0),
        ZOOM8(8, 0, 0, 3.0f, 5.0f, 0, 0, 8, 2),
        ZOOM9(9, 0, 0, 3.0f, 5.0f, 0, 2.5f, 8, 2),
        ZOOM10(10, 0, 0, 3.5f, 5.0f, 0, 3.5f, 8, 2),
        ZOOM11(11, 0, 0, 3.5f, 5.0f, 0, 4.0f, 8, 2),
        ZOOM12(12, 2.0f, 4.0f, 4.0f, 6.0f, 2.0f, 4.5f, 8, 2),
        ZOOM13(13, 2.5f, 4.0f, 4.0f, 6.0f, 2.0f, 5.0f, 8, 2),
        ZOOM14(14, 2.5f, 3.8f, 4.0f, 6.0f, 3.0f, 6.0f, 8, 2),
        ZOOM15(15, 2.8f, 4.8f, 5.0f, 7.0f, 4.5f, 6.5f, 10, 2),
        ZOOM16(16, 3.2f, 5.5f, 5.5f, 7.0f, 4.5f, 6.5f, 12, 2),
        ZOOM17(17, 4.0f, 5.5f, 5.5f, 7.0f, 6.0f, 6.5f, 12, 2),
        ZOOM18(18, 4.0f, 5.5f, 6.0f, 7.5f, 9.0f, 6.5f, 18, 2),
        ZOOM19(19, 4.0f, 5.5f, 6.0f, 7.5f, 20.0f, 6.5f, 18, 2),
        ZOOM20(20, 4.0f, 5.5f, 6.0f, 7.5f, 40.0f, 6.5f, 18, 2),
        ZOOM21(21, 4.0f, 5.5f, 6.0f, 7.5f, 70.0f, 6.5f, 18, 2),
        ZOOM22(22, 4.0f, 5.5f, 6.5f, 8.0f, 110.0f, 6.5f, 22, 2),
        ZOOM23(23, 4.0f, 5.5f, 6.5f, 8.0f, 150.0f, 6.5f, 22, 2),
        ZOOM24(24, 4.0f, 5.5f, 6.5f, 8.0f, 200.0f, 6.5f, 22, 2);

        public final int zoomLevel;
        public final float ordinaryInWidth;
        public final float ordinaryOutWidth;
        public final float expressInWidth;
        public final float expressOutWidth;
        public final float ordinaryOffset;
        public final float expressOffset;
        public final float dashLength;
        public final float dashInterval;

        private NTTrafficCongestionLineDefaultSize(int zoomLevel, float ordinaryInWidth, float ordinaryOutWidth, float expressInWidth, float expressOutWidth,
                                                   float ordinaryOffset, float expressOffset, float dashLength, float dashInterval) {
            this.zoomLevel = zoomLevel;
            this.ordinaryInWidth = ordinaryInWidth;
            this.ordinaryOutWidth = ordinaryOutWidth;
            this.expressInWidth = expressInWidth;
            this.expressOutWidth = expressOutWidth;
            this.ordinaryOffset = ordinaryOffset;
            this.expressOffset = expressOffset;
            this.dashLength = dashLength;
            this.dashInterval = dashInterval;
        }

        /**
         * Same scan as the fit table's lookup: exact match in declaration order, NONE for any
         * level outside 8 to 24.
         */
        public static NTTrafficCongestionLineDefaultSize findSizeSpec(int level) {
            for (NTTrafficCongestionLineDefaultSize spec : values()) {
                if (level == spec.zoomLevel) {
                    return spec;
                }
            }
            return NONE;
        }
    }

    /**
     * ズームレベル毎の渋滞線表示パラメータ.
     */
    public static enum NTTrafficCongestionLineDispParam {
        /**
         * Fallback for unknown levels, with an empty list from Collections.emptyList, which
         * rejects modification, and both flags false.
         */
        NONE(-1, Collections.<DetailRoadType>emptyList(), false, false),
        ZOOM8(8, Arrays.asList(DetailRoadType.EXPRESS), false, false),
        ZOOM9(9, Arrays.asList(DetailRoadType.EXPRESS), false, false),
        /**
         * isShowFine, the last argument, turns true from zoom 10 and stays true up to 24; zoom 8
         * and 9 list only express roads with both flags false.
         */
        ZOOM10(10, Arrays.asList(DetailRoadType.EXPRESS), false, true),
        ZOOM11(11, Arrays.asList(DetailRoadType.EXPRESS), false, true),
        /**
         * The road type list widens as zoom rises: national and major local roads join at 12,
         * prefecture roads at 13 and minor roads at 14, after which every level lists all five
         * types.
         */
        ZOOM12(12, Arrays.asList(DetailRoadType.EXPRESS, DetailRoadType.NATIONAL, DetailRoadType.MAJOR_LOCAL), false, true),
        ZOOM13(13, Arrays.asList(DetailRoadType.EXPRESS, DetailRoadType.NATIONAL, DetailRoadType.MAJOR_LOCAL, DetailRoadType.PREFECTURE), false, true),
        /**
         * isArrow, the third argument, is true from zoom 14 onward.
         */
        ZOOM14(14, Arrays.asList(DetailRoadType.EXPRESS, DetailRoadType.NATIONAL, DetailRoadType.MAJOR_LOCAL, DetailRoadType.PREFECTURE, DetailRoadType.MINOR), true, true),
        ZOOM15(15, Arrays.asList(DetailRoadType.EXPRESS, DetailRoadType.NATIONAL, DetailRoadType.MAJOR_LOCAL, DetailRoadType.PREFECTURE, DetailRoadType.MINOR), true, true),
        ZOOM16(16, Arrays.asList(DetailRoadType.EXPRESS, DetailRoadType.NATIONAL, DetailRoadType.MAJOR_LOCAL, DetailRoadType.PREFECTURE, DetailRoadType.MINOR), true, true),
        ZOOM17(17, Arrays.asList(DetailRoadType.EXPRESS, DetailRoadType.NATIONAL, DetailRoadType.MAJOR_LOCAL, DetailRoadType.PREFECTURE, DetailRoadType.MINOR), true, true),
        ZOOM18(18, Arrays.asList(DetailRoadType.EXPRESS, DetailRoadType.NATIONAL, DetailRoadType.MAJOR_LOCAL, DetailRoadType.PREFECTURE, DetailRoadType.MINOR), true, true),
        ZOOM19(19, Arrays.asList(DetailRoadType.EXPRESS, DetailRoadType.NATIONAL, DetailRoadType.MAJOR_LOCAL, DetailRoadType.PREFECTURE, DetailRoadType.MINOR), true, true),
        ZOOM20(20, Arrays.asList(DetailRoadType.EXPRESS, DetailRoadType.NATIONAL, DetailRoadType.MAJOR_LOCAL, DetailRoadType.PREFECTURE, DetailRoadType.MINOR), true, true),
        ZOOM21(21, Arrays.asList(DetailRoadType.EXPRESS, DetailRoadType.NATIONAL, DetailRoadType.MAJOR_LOCAL, DetailRoadType.PREFECTURE, DetailRoadType.MINOR), true, true),
        ZOOM22(22, Arrays.asList(DetailRoadType.EXPRESS, DetailRoadType.NATIONAL, DetailRoadType.MAJOR_LOCAL, DetailRoadType.PREFECTURE, DetailRoadType.MINOR), true, true),
        ZOOM23(23, Arrays.asList(DetailRoadType.EXPRESS, DetailRoadType.NATIONAL, DetailRoadType.MAJOR_LOCAL, DetailRoadType.PREFECTURE, DetailRoadType.MINOR), true, true),
        ZOOM24(24, Arrays.asList(DetailRoadType.EXPRESS, DetailRoadType.NATIONAL, DetailRoadType.MAJOR_LOCAL, DetailRoadType.PREFECTURE, DetailRoadType.MINOR), true, true);

        /**
         * Unlike the other fields this one is not final, so reassigning it changes the shared enum
         * constant for every later lookup; the Arrays.asList lists are fixed size, so add or
         * remove on them throws UnsupportedOperationException.
         */
        public List<DetailRoadType> detailRoadTypeList;
        public final int zoomLevel;
        public final boolean isArrow;
        public final boolean isShowFine;

        private NTTrafficCongestionLineDispParam(int zoomLevel, List<DetailRoadType> detailRoadTypeList, boolean isArrow,
                                                 boolean isShowFine) {
            this.detailRoadTypeList = detailRoadTypeList;
            this.zoomLevel = zoomLevel;
            this.isArrow = isArrow;
            this.isShowFine = isShowFine;
        }

        /**
         * Returns the constant whose zoomLevel equals level, scanning in declaration order, or
         * NONE for any level outside 8 to 24; never null.
         */
        public static NTTrafficCongestionLineDispParam findParamSpec(int level) {
            for (NTTrafficCongestionLineDispParam spec : values()) {
                if (level == spec.zoomLevel) {
                    return spec;
                }
            }
            return NONE;
        }
    }
}
