/*
 * Mutable set of map-match settings. Both road types default to NONE, and the setters turn null
 * into NONE, so the getters never return null.
 */
package com.sysazo.components.positioning2.location;

/**
 * マップマッチの条件. 除外する道路種別、優先する道路種別(道路切替要求)と自動車専用リンクの除外.
 */
public final class NTMapMatchCondition {

    private NTPositioningRoadType excludedRoadType = NTPositioningRoadType.NONE;
    private NTPositioningRoadType priorityRoadType = NTPositioningRoadType.NONE;
    /**
     * Defaults to false, so car-only links are not excluded unless this is set.
     */
    private boolean carOnlyLinkExcluded;

    public NTMapMatchCondition() {
    }

    /**
     * 複製を作る. マップマッチ結果は作られた時点の条件を持つ.
     */
    public NTMapMatchCondition(NTMapMatchCondition source) {
        // Copies all three fields, so later setter calls on the source do not reach the copy.
        this.excludedRoadType = source.excludedRoadType;
        this.priorityRoadType = source.priorityRoadType;
        this.carOnlyLinkExcluded = source.carOnlyLinkExcluded;
    }

    public NTPositioningRoadType getExcludedRoadType() {
        return excludedRoadType;
    }

    /** nullはNONEとして扱う. */
    public void setExcludedRoadType(NTPositioningRoadType type) {
        this.excludedRoadType = type != null ? type : NTPositioningRoadType.NONE;
    }

    public NTPositioningRoadType getPriorityRoadType() {
        return priorityRoadType;
    }

    /** nullはNONEとして扱う. */
    public void setPriorityRoadType(NTPositioningRoadType type) {
        this.priorityRoadType = type != null ? type : NTPositioningRoadType.NONE;
    }

    public boolean isCarOnlyLinkExcluded() {
        return carOnlyLinkExcluded;
    }

    public void setCarOnlyLinkExcluded(boolean excluded) {
        this.carOnlyLinkExcluded = excluded;
    }
}
