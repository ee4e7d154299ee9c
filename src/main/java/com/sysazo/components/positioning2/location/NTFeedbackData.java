/*
 * Immutable record handed to native dead reckoning. Callers fill a mutable Builder, and the
 * constructor copies its fields, storing the route section type as its int code.
 */
package com.sysazo.components.positioning2.location;

/**
 * 前回のマップマッチから推測航法へ返す位置. 道路リンク上の1つの位置とそのリンクの状態を持つ.
 */
public final class NTFeedbackData {

    /**
     * 返す位置を組み立てる.
     */
    public static final class Builder {
        public int altitude;
        /**
         * Latitude and longitude are held as ints and copied unchanged into the final fields.
         */
        public int latitudeMs;
        public int longitudeMs;
        public int direction;
        public int distFromShapeStartNode;
        public int distToShapeEndNode;
        public int distFromRoadLinkStartNode;
        public int distToRoadLinkEndNode;
        /**
         * Starts as NONE, so an untouched builder yields a valid type.
         */
        public RouteSectionType drFeedbackType = RouteSectionType.NONE;
        public boolean linkIntegrity;
        public boolean onLink;

        public Builder() {
        }
    }

    // ネイティブの推測航法が読む
    private final int altitude;
    private final int latitudeMs;
    private final int longitudeMs;
    private final int direction;
    private final int distFromShapeStartNode;
    private final int distToShapeEndNode;
    private final int distFromRoadLinkStartNode;
    private final int distToRoadLinkEndNode;
    private final int drFeedbackType;
    private final boolean linkIntegrity;
    private final boolean onLink;

    /**
     * @param builder 組み立てた値
     * @param unused 使わない(常にnull)
     */
    public NTFeedbackData(Builder builder, Void unused) {
        this.altitude = builder.altitude;
        this.latitudeMs = builder.latitudeMs;
        this.longitudeMs = builder.longitudeMs;
        this.direction = builder.direction;
        this.distFromShapeStartNode = builder.distFromShapeStartNode;
        this.distToShapeEndNode = builder.distToShapeEndNode;
        this.distFromRoadLinkStartNode = builder.distFromRoadLinkStartNode;
        this.distToRoadLinkEndNode = builder.distToRoadLinkEndNode;
        // A null drFeedbackType falls back to NONE before .code is read. Only the int code is
        // stored, and this line never dereferences null.
        this.drFeedbackType = (builder.drFeedbackType != null ? builder.drFeedbackType : RouteSectionType.NONE).code;
        this.linkIntegrity = builder.linkIntegrity;
        this.onLink = builder.onLink;
    }
}
