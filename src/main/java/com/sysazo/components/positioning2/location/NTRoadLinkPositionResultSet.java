/*
 * Holds road-link positions with bounds-checked reads; a null array becomes empty, so
 * getRoadLinkCount gives 0 and every lookup returns null.
 */
package com.sysazo.components.positioning2.location;

import com.google.gson.annotations.Expose;

/**
 * マップマッチの候補の1組. 道路リンク上の位置を並べて持つ.
 */
public final class NTRoadLinkPositionResultSet {

    @Expose
    private final NTRoadLinkPositionData[] roadLinkPositions;

    public NTRoadLinkPositionResultSet(NTRoadLinkPositionData[] roadLinkPositions) {
        // The array is kept by reference, so later writes to it by the caller show through.
        this.roadLinkPositions = roadLinkPositions != null ? roadLinkPositions : new NTRoadLinkPositionData[0];
    }

    public int getRoadLinkCount() {
        return roadLinkPositions.length;
    }

    /** 範囲外はnull. */
    public NTRoadLinkPositionData getRoadLinkPositionData(int index) {
        if (index < 0 || index >= roadLinkPositions.length) {
            return null;
        }
        return roadLinkPositions[index];
    }
}
