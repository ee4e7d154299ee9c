package com.sysazo.components.map3.render.manager.common.type.marker;

import java.util.Map;
import java.util.TreeMap;

/**
 * グルーピングマーカー画像設定: the grouping marker images by member count, each used from its
 * count up to the next one's, and the optional scale by count.
 */
public class NTGroupingMarkerImage {

    private final TreeMap<Integer, NTGroupingMarkerImageData> mImagesByMinCount = new TreeMap<>();
    private final INTGroupingMarkerCountScaleSetting mMarkerScaleSetting;

    /**
     * @param imagesByMinCount images keyed by the smallest member count they are used for
     * @param markerScaleSetting scale by member count; null keeps the marker's scale
     */
    public NTGroupingMarkerImage(Map<Integer, NTGroupingMarkerImageData> imagesByMinCount,
                                 INTGroupingMarkerCountScaleSetting markerScaleSetting) {
        if (imagesByMinCount != null) {
            mImagesByMinCount.putAll(imagesByMinCount);
        }
        mMarkerScaleSetting = markerScaleSetting;
    }

    /** The image for count members, or null when no image starts at or below count. */
    public NTGroupingMarkerImageData getMarkerImageData(int count) {
        Map.Entry<Integer, NTGroupingMarkerImageData> entry = mImagesByMinCount.floorEntry(count);
        return entry != null ? entry.getValue() : null;
    }

    public INTGroupingMarkerCountScaleSetting getMarkerScaleSetting() {
        return mMarkerScaleSetting;
    }
}
