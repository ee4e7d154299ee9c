/*
 * Gives regulation lines the same per-zoom widths and offsets as congestion lines by reading the
 * congestion tables instead of keeping numbers of its own. Each nested class looks a level up in
 * its matching congestion table (default or fit) and copies the zoom level plus six sizes into a
 * regulation entry. An unlisted level comes back as the regulation NONE, so callers test it by
 * identity.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.tool;

/**
 * ズームレベル毎の規制線情報を保持するクラス.
 * 規制線は渋滞線と同じ道路に引かれ, ズームレベル毎の太さとずらし量は渋滞線の表
 * ({@link NTTrafficCongestionZoomSpecLineStyle}) と同じものを使います.
 */
public class NTTrafficRegulationZoomSpecLineStyle {

    /**
     * ズームレベル毎のサイズ情報 (既定の表).
     */
    public static final class NTTrafficRegulationLineDefaultSize {
        /** Returned for every level the table does not list; all sizes are zero. */
        public static final NTTrafficRegulationLineDefaultSize NONE =
                new NTTrafficRegulationLineDefaultSize(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.NONE);

        /**
         * Copied from the congestion entry; the congestion variation values are not carried over,
         * only the base widths and offsets.
         */
        public final int zoomLevel;
        public final float ordinaryInWidth;
        public final float ordinaryOutWidth;
        public final float expressInWidth;
        public final float expressOutWidth;
        public final float ordinaryOffset;
        public final float expressOffset;

        /**
         * Private, so an entry only ever comes from findSizeSpec or NONE and always mirrors one
         * congestion entry field by field.
         */
        private NTTrafficRegulationLineDefaultSize(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize spec) {
            this.zoomLevel = spec.zoomLevel;
            this.ordinaryInWidth = spec.ordinaryInWidth;
            this.ordinaryOutWidth = spec.ordinaryOutWidth;
            this.expressInWidth = spec.expressInWidth;
            this.expressOutWidth = spec.expressOutWidth;
            this.ordinaryOffset = spec.ordinaryOffset;
            this.expressOffset = spec.expressOffset;
        }

        /** The sizes at level, or NONE (never null) for an unlisted level. */
        public static NTTrafficRegulationLineDefaultSize findSizeSpec(int level) {
            // All the numbers come from the congestion default table; this class adds no level of
            // its own.
            NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize spec =
                    NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.findSizeSpec(level);
            // The congestion lookup marks an unlisted level by returning its own NONE singleton,
            // so a reference comparison is enough; mapping it to this class's NONE keeps the
            // compare-with-NONE rule working here too.
            if (spec == NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineDefaultSize.NONE) {
                return NONE;
            }
            // A new object on every call, so two lookups of the same listed level are equal in
            // content but not identical; only NONE can be tested with ==.
            return new NTTrafficRegulationLineDefaultSize(spec);
        }
    }

    /**
     * ズームレベル毎のサイズ情報 (フィットの表).
     */
    public static final class NTTrafficRegulationLineFitSize {
        /** Returned for every level the table does not list; all sizes are zero. */
        public static final NTTrafficRegulationLineFitSize NONE =
                new NTTrafficRegulationLineFitSize(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.NONE);

        public final int zoomLevel;
        public final float ordinaryInWidth;
        public final float ordinaryOutWidth;
        public final float expressInWidth;
        public final float expressOutWidth;
        public final float ordinaryOffset;
        public final float expressOffset;

        /**
         * Same copy as the default table's, taken from a fit-table congestion entry.
         */
        private NTTrafficRegulationLineFitSize(NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize spec) {
            this.zoomLevel = spec.zoomLevel;
            this.ordinaryInWidth = spec.ordinaryInWidth;
            this.ordinaryOutWidth = spec.ordinaryOutWidth;
            this.expressInWidth = spec.expressInWidth;
            this.expressOutWidth = spec.expressOutWidth;
            this.ordinaryOffset = spec.ordinaryOffset;
            this.expressOffset = spec.expressOffset;
        }

        /** The sizes at level, or NONE (never null) for an unlisted level. */
        public static NTTrafficRegulationLineFitSize findSizeSpec(int level) {
            // Reads the congestion fit table, so a level can be listed there and still be missing
            // from the default table, or the other way round.
            NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize spec =
                    NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.findSizeSpec(level);
            // Identity test against the congestion fit NONE, not the default NONE.
            if (spec == NTTrafficCongestionZoomSpecLineStyle.NTTrafficCongestionLineFitSize.NONE) {
                return NONE;
            }
            return new NTTrafficRegulationLineFitSize(spec);
        }
    }
}
