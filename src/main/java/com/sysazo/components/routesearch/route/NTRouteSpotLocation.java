/*
 * Extends a coordinate with the conditions for reaching it in a route search. These are approach
 * direction, road category, entry from both directions, stay time, U-turn policy, floor, highway
 * and intersection point data, tunnel exclusion and link-direction optimization. Each condition
 * starts at its field default and is read and written through plain getters and setters. The copy
 * constructor copies the coordinate through NTGeoLocation and then each condition, sharing
 * object-valued conditions with the source instead of cloning them.
 */
package com.sysazo.components.routesearch.route;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;

import java.io.Serializable;

/**
 * 探索地点の座標と、その地点への進入条件.
 * 方向・滞在時間の -1 は未指定です。
 */
public class NTRouteSpotLocation extends NTGeoLocation implements Serializable {

    /** Uターンの扱い */
    public enum UTurnPolicy {
        /** 指定なし */
        Default,
        /** Uターン禁止 */
        Illegal,
        /** Uターン可 */
        Possible
    }

    /** 進入方向（度）、-1 は未指定 */
    private int direction = -1;
    private NTCarRoadCategory roadCategory = NTCarRoadCategory.EMPTY;
    /** 両方向から進入可 */
    private boolean bothDirection = false;
    /** 滞在時間（秒） */
    private int stayTime = -1;
    private UTurnPolicy uTurnPolicy = UTurnPolicy.Default;
    private NTFloorData floor = new NTFloorData();
    private NTHighwayPointData highwayPointData = null;
    private NTIntersectionPointData intersectionPointData = null;
    /** トンネルを除外する */
    private boolean mExcludeTunnel = false;
    /** リンク方向を最適化する */
    private boolean optimizeLinkDir = false;

    public NTRouteSpotLocation() {
        // Passes -1 and -1 to NTGeoLocation; every condition keeps its field default.
        super(-1, -1);
    }

    public NTRouteSpotLocation(NTGeoLocation location) {
        super(location);
    }

    /** コピーコンストラクタ */
    public NTRouteSpotLocation(NTRouteSpotLocation source) {
        super(source);
        // Java requires super(source) to come first, so this check guards only the condition
        // copies. A null source leaves every condition at its default.
        if (source == null) {
            return;
        }
        direction = source.direction;
        roadCategory = source.roadCategory;
        bothDirection = source.bothDirection;
        stayTime = source.stayTime;
        uTurnPolicy = source.uTurnPolicy;
        // floor and the two point-data fields are assigned by reference, so the copy and the
        // source hold the same objects.
        floor = source.floor;
        highwayPointData = source.highwayPointData;
        intersectionPointData = source.intersectionPointData;
        mExcludeTunnel = source.mExcludeTunnel;
        optimizeLinkDir = source.optimizeLinkDir;
    }

    /** 座標だけの複製 */
    public NTGeoLocation getLocation() {
        // Builds a new NTGeoLocation from this object, so the returned value has the NTGeoLocation
        // type and carries none of the route conditions.
        return new NTGeoLocation(this);
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public NTCarRoadCategory getRoadCategory() {
        return roadCategory;
    }

    public void setRoadCategory(NTCarRoadCategory roadCategory) {
        this.roadCategory = roadCategory;
    }

    public boolean getBothDirection() {
        return bothDirection;
    }

    public void setBothDirection(boolean bothDirection) {
        this.bothDirection = bothDirection;
    }

    public int getStayTime() {
        return stayTime;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public UTurnPolicy getUTurnPolicy() {
        return uTurnPolicy;
    }

    public void setUTurnPolicy(UTurnPolicy policy) {
        this.uTurnPolicy = policy;
    }

    public NTFloorData getFloor() {
        return floor;
    }

    public void setFloor(NTFloorData floor) {
        // A null floor is replaced by a new NTFloorData, so the field stays non-null for getFloor
        // callers.
        this.floor = floor == null ? new NTFloorData() : floor;
    }

    public NTHighwayPointData getHighwayPointData() {
        return highwayPointData;
    }

    public void setHighwayPointData(NTHighwayPointData data) {
        this.highwayPointData = data;
    }

    public NTIntersectionPointData getIntersectionPointData() {
        return intersectionPointData;
    }

    public void setIntersectionPointData(NTIntersectionPointData data) {
        this.intersectionPointData = data;
    }

    public boolean isExcludeTunnel() {
        return mExcludeTunnel;
    }

    /**
     * Reads the same field as isExcludeTunnel; either getter may be used.
     */
    public boolean getExcludeTunnel() {
        return mExcludeTunnel;
    }

    public void setExcludeTunnel(boolean excludeTunnel) {
        mExcludeTunnel = excludeTunnel;
    }

    public boolean isOptimizeLinkDir() {
        return optimizeLinkDir;
    }

    public void setOptimizeLinkDir(boolean optimizeLinkDir) {
        this.optimizeLinkDir = optimizeLinkDir;
    }
}
