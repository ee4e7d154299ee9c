/*
 * Result that native map matching writes into, holding raw int codes, coordinates and link data.
 * The getters map codes to enums and build a location only when hasLocation is set. The result
 * keeps its own copy of the condition used for the match. It also holds an array of road-link
 * position sets, read by index with bounds checks.
 */
package com.sysazo.components.positioning2.location;

import com.google.gson.annotations.Expose;
import com.sysazo.components.common.location.NTGeoLocation;

/**
 * マップマッチの結果. ネイティブのマップマッチが値を書き込む.
 */
public final class NTMapMatchResult {

    /**
     * 道路切替要求の結果.
     */
    public enum ChangeRoadResult {
        /** 要求なし. */
        NONE(0),
        /** 切り替えた. */
        SUCCESS(1),
        /** 切り替え先が見つからなかった. */
        FAILURE(2),
        /**
         * The lone semicolon ends the constant list so the field and methods can follow.
         */
        ;

        /** 結果を表す値. */
        public final int code;

        ChangeRoadResult(int code) {
            this.code = code;
        }

        /**
         * Linear search over the constants; an unknown code, such as 7, gives NONE rather than an
         * error.
         */
        static ChangeRoadResult fromCode(int code) {
            for (ChangeRoadResult result : values()) {
                if (result.code == code) {
                    return result;
                }
            }
            return NONE;
        }
    }

    /**
     * 道路リンク上にいるかの状態.
     */
    public enum OnLinkState {
        /** 判定なし. */
        NONE(0),
        /** リンク上. */
        ON_LINK(1),
        /** リンク外. */
        OFF_LINK(2),
        ;

        /** 状態を表す値. */
        public final int code;

        OnLinkState(int code) {
            this.code = code;
        }

        /**
         * As in ChangeRoadResult, an unknown code maps to NONE.
         */
        static OnLinkState fromCode(int code) {
            for (OnLinkState state : values()) {
                if (state.code == code) {
                    return state;
                }
            }
            return NONE;
        }
    }

    @Expose
    private int onLinkState;
    @Expose
    private int changeRoadResult;
    @Expose
    private int drFeedbackType;
    @Expose
    private double latitude;
    @Expose
    private double longitude;
    @Expose
    private boolean hasLocation;
    @Expose
    private long meshId;
    @Expose
    private long linkId;
    @Expose
    private int distFromRoadLinkStartNode;
    @Expose
    private int roadType;
    @Expose
    private int linkType;
    @Expose
    private int linkType2;
    @Expose
    private int linkTollType;
    /**
     * Starts as an empty array; the count getter also treats null as zero.
     */
    @Expose
    private NTRoadLinkPositionResultSet[] roadLinkPositionResultSets = new NTRoadLinkPositionResultSet[0];
    private final NTMapMatchCondition condition;

    /**
     * @param condition マッチに使った条件. 結果はその時点の複製を持つ.
     */
    public NTMapMatchResult(NTMapMatchCondition condition) {
        // Copies the condition, so changing the caller's object after the match does not alter
        // what getCondition reports.
        this.condition = new NTMapMatchCondition(condition);
    }

    public OnLinkState getOnLinkState() {
        return OnLinkState.fromCode(onLinkState);
    }

    public ChangeRoadResult getChangeRoadResult() {
        return ChangeRoadResult.fromCode(changeRoadResult);
    }

    /** 推測航法へ返す区間タイプ. */
    public RouteSectionType getDRFeedbackType() {
        return RouteSectionType.fromCode(drFeedbackType);
    }

    /** マッチした位置. 無い場合はnull. */
    public NTGeoLocation getLocation() {
        return hasLocation ? new NTGeoLocation(latitude, longitude) : null;
    }

    /** マッチに使った条件. */
    public NTMapMatchCondition getCondition() {
        return condition;
    }

    public long getMeshId() {
        return meshId;
    }

    public long getLinkId() {
        return linkId;
    }

    public int getDistFromRoadLinkStartNode() {
        return distFromRoadLinkStartNode;
    }

    public NTPositioningRoadType getRoadType() {
        return NTPositioningRoadType.fromCode(roadType);
    }

    public int getLinkType() {
        return linkType;
    }

    public int getLinkType2() {
        return linkType2;
    }

    public int getLinkTollType() {
        return linkTollType;
    }

    public int getRoadLinkPositionSetCount() {
        // Null-safe length: a null or empty array gives 0.
        return roadLinkPositionResultSets != null ? roadLinkPositionResultSets.length : 0;
    }

    /** 範囲外はnull. */
    public NTRoadLinkPositionResultSet getRoadLinkPositionResultSet(int index) {
        // For a 3-element array, index -1 or 3 returns null, and 0 to 2 return elements.
        if (index < 0 || index >= getRoadLinkPositionSetCount()) {
            return null;
        }
        return roadLinkPositionResultSets[index];
    }
}
