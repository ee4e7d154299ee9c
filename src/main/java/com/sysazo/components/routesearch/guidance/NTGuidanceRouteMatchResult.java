/*
 * Mutable holder for one route-match update: the on-route state, the matched position, progress to
 * the next and target guide points, passing flags and a fixed route ID kept as UTF-8 bytes. The
 * defaults mark unknown values: onRouteState starts at ONROUTE_STATUS_ERROR, and the link,
 * coordinate, distance and time fields start at -1. createLocation and the fixed-route-ID
 * accessors are the only members that convert data; the rest return fields unchanged.
 */
package com.sysazo.components.routesearch.guidance;

import com.sysazo.components.common.location.NTGeoLocation;

import java.nio.charset.StandardCharsets;

/**
 * 案内中の経路に対するマッチング結果.
 * 値は案内エンジン（ネイティブ）が設定します。フラグの値は1が真です。
 */
public class NTGuidanceRouteMatchResult {

    /** 経路上にいるかの状態. MMVALID はマップマッチングが有効、MMINVALID は無効のときです。 */
    public enum ONROUTE_STATE {
        ONROUTE_STATUS_ERROR,
        ONROUTE_STATUS_MMVALID_ONROUTE,
        ONROUTE_STATUS_MMVALID_TEMPONROUTE,
        ONROUTE_STATUS_MMVALID_NEARROUTE,
        ONROUTE_STATUS_MMVALID_OFFROUTE,
        ONROUTE_STATUS_MMINVALID_ONROUTE,
        ONROUTE_STATUS_MMINVALID_TEMPONROUTE,
        ONROUTE_STATUS_MMINVALID_NEARROUTE,
        ONROUTE_STATUS_MMINVALID_OFFROUTE
    }

    public ONROUTE_STATE onRouteState = ONROUTE_STATE.ONROUTE_STATUS_ERROR;
    /** マッチした位置（ミリ秒） */
    public int latitudeMillSec;
    public int longitudeMillSec;
    /** 進行方向(度) */
    public int direction;
    /** 道路属性（道路種別の値） */
    public int roadAttribute;
    public boolean reverseRunning;
    public int subRouteIndex;
    /** 経路上の位置: リンク配列と座標のインデックス. 不明なときは -1 です。 */
    public int linkArrayIndex = -1;
    public int coordIndex = -1;
    /**
     * nextGpIndex and targetGpIndex default to 0, not -1, so 0 cannot mean unknown for them.
     */
    public int nextGpIndex;
    /** 次の案内地点までの距離(m)と所要時間. 不明なときは -1 です。 */
    public int nextGpDistance = -1;
    public int nextGpTransitTime = -1;
    public int targetGpIndex;
    /** 目標の案内地点までの距離(m) */
    public int targetGpDistance;
    /**
     * These counters and flags are ints, so compare them with 1 rather than treating any non-zero
     * value as true.
     */
    public int guidePointPassing;
    public int goalPassing;
    public int viaArriving;
    /**
     * passingTargetGp is a boolean, unlike the int flags around it.
     */
    public boolean passingTargetGp;
    public int passingViaNum;
    public int passingVirtualViaNum;
    public int highWay;
    public int indoor;
    /** 固定ルートID（文字列のバイト列） */
    public byte[] fixedRouteIdBytes;

    public NTGuidanceRouteMatchResult() {
    }

    public ONROUTE_STATE getOnRouteState() {
        return onRouteState;
    }

    /** マッチした位置 */
    public NTGeoLocation createLocation() {
        // Builds a new NTGeoLocation on each call from the two int fields, so later updates to
        // this result do not change locations already returned.
        return new NTGeoLocation(latitudeMillSec, longitudeMillSec);
    }

    public int getDirection() {
        return direction;
    }

    public int getRoadAttribute() {
        return roadAttribute;
    }

    public boolean getIsReverseRunning() {
        return reverseRunning;
    }

    public int getSubRouteIndex() {
        return subRouteIndex;
    }

    public int getNextGpIndex() {
        return nextGpIndex;
    }

    public int getLinkArrayIndex() {
        return linkArrayIndex;
    }

    public int getCoordIndex() {
        return coordIndex;
    }

    public int getNextGpDistance() {
        return nextGpDistance;
    }

    public int getNextGpTransitTime() {
        return nextGpTransitTime;
    }

    public int getTargetGpIndex() {
        return targetGpIndex;
    }

    public int getTargetGpDistance() {
        return targetGpDistance;
    }

    public int getGuidePointPassing() {
        return guidePointPassing;
    }

    public int getGoalPassing() {
        return goalPassing;
    }

    public int getViaArriving() {
        return viaArriving;
    }

    public boolean getPassingTargetGp() {
        return passingTargetGp;
    }

    public int getPassingViaNum() {
        return passingViaNum;
    }

    public int getPassingVirtualViaNum() {
        return passingVirtualViaNum;
    }

    /**
     * Returns the raw int, not a boolean, despite the getIs prefix; getIsIndoor works the same
     * way.
     */
    public int getIsHighWay() {
        return highWay;
    }

    public int getIsIndoor() {
        return indoor;
    }

    /**
     * Returns the stored array itself, so writes through it change the ID that getmFixedRouteId
     * decodes.
     */
    public byte[] getFixedRouteIdBytes() {
        return fixedRouteIdBytes;
    }

    /** 固定ルートID. 無いときは null です。 */
    public String getmFixedRouteId() {
        // Decodes the stored bytes as UTF-8 on each call. A value set as "R1" comes back as "R1",
        // and byte sequences that are not valid UTF-8 decode with U+FFFD replacement characters.
        return fixedRouteIdBytes == null ? null : new String(fixedRouteIdBytes, StandardCharsets.UTF_8);
    }

    /** 固定ルートIDを設定します. null で解除します。 */
    public void setFixedRouteId(String routeId) {
        // Replaces the array instead of writing into it, so an array obtained earlier from
        // getFixedRouteIdBytes keeps the old ID.
        fixedRouteIdBytes = routeId == null ? null : routeId.getBytes(StandardCharsets.UTF_8);
    }
}
