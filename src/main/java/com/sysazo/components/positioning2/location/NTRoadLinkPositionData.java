/*
 * Immutable value holding one point on a road link: altitude, latitude, longitude, direction, and
 * four distances measured against the shape's and the road link's start and end nodes. All values
 * are ints set once through the constructor and read through getters, and every field carries
 * @Expose for Gson.
 */
package com.sysazo.components.positioning2.location;

import com.google.gson.annotations.Expose;

/**
 * 道路リンク上の1つの位置. 座標はミリ秒、距離はセンチメートル単位でネイティブが与える.
 */
public final class NTRoadLinkPositionData {

    @Expose
    private final int altitude;
    @Expose
    private final int latitudeMs;
    @Expose
    private final int longitudeMs;
    @Expose
    private final int direction;
    @Expose
    private final int distFromShapeStartNode;
    @Expose
    private final int distToShapeEndNode;
    @Expose
    private final int distFromRoadLinkStartNode;
    @Expose
    private final int distToRoadLinkEndNode;

    /**
     * All eight parameters are int, so swapping two of them still compiles; keep the argument
     * order in step with the fields.
     */
    public NTRoadLinkPositionData(int altitude, int latitudeMs, int longitudeMs, int direction,
                                  int distFromShapeStartNode, int distToShapeEndNode,
                                  int distFromRoadLinkStartNode, int distToRoadLinkEndNode) {
        this.altitude = altitude;
        this.latitudeMs = latitudeMs;
        this.longitudeMs = longitudeMs;
        this.direction = direction;
        this.distFromShapeStartNode = distFromShapeStartNode;
        this.distToShapeEndNode = distToShapeEndNode;
        this.distFromRoadLinkStartNode = distFromRoadLinkStartNode;
        this.distToRoadLinkEndNode = distToRoadLinkEndNode;
    }

    public int getAltitude() {
        return altitude;
    }

    public int getLatitudeMs() {
        return latitudeMs;
    }

    public int getLongitudeMs() {
        return longitudeMs;
    }

    public int getDirection() {
        return direction;
    }

    public int getDistFromShapeStartNode() {
        return distFromShapeStartNode;
    }

    public int getDistToShapeEndNode() {
        return distToShapeEndNode;
    }

    public int getDistFromRoadLinkStartNode() {
        return distFromRoadLinkStartNode;
    }

    public int getDistToRoadLinkEndNode() {
        return distToRoadLinkEndNode;
    }
}
