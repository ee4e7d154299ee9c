/*
 * Holds one positioning result that the native positioning fills: position, heading, speed, the
 * matched link and its road attributes, raw GPS and the attached route-match and map-match
 * results. Integer.MIN_VALUE in either coordinate marks "no position"; isEmpty, createLocation and
 * toString all depend on that marker. set copies one result into another.
 * restoreDisableMapMatchParam replaces the matched position with the raw GPS position when map
 * matching is turned off.
 */
package com.sysazo.components.positioning.location;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.NTCarRoadCategory;
import com.sysazo.components.routesearch.route.NTNvCarRoadCategory;
import com.sysazo.components.sensor.gps.NTGPSData;

import map.mformat.MFormatVersion;

import java.util.Locale;

/**
 * 測位の結果.
 * 値は測位(ネイティブ)が設定します。位置はミリ秒、方向は度、速度は0.1km/hです。
 */
public class NTPositioningData {

    /** 方向の取得元. */
    public enum DIRECTION_MODE {
        NONE,
        GPS,
        MAGNETIC_HEADING,
        DEAD_RECKONING
    }

    /** 道路リンク上にいるかの状態. */
    public enum OnLinkState {
        /**
         * These numbers are read through getValue, not the ordinal, so they stay fixed even if the
         * constants are reordered.
         */
        NONE(0),
        ON_LINK(1),
        OFF_LINK(2);

        private final int value;

        OnLinkState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** 位置を持たないときの値 */
    private static final int NO_POSITION = Integer.MIN_VALUE;

    /**
     * Both coordinates start at the marker, so a newly built object reports isEmpty() as true
     * until setPosition is called.
     */
    public int latitudePosition = NO_POSITION;
    public int longitudePosition = NO_POSITION;
    public int direction;
    public float directionAccuracy = -1.0F;
    public DIRECTION_MODE directionMode = DIRECTION_MODE.NONE;
    public int velocity;
    public boolean stopFlg;
    public boolean mapMatchEnabled = true;
    public OnLinkState onLinkState = OnLinkState.NONE;
    public long matchingMesh;
    public long matchingLink;
    public int roadAttribute;
    public int linkType;
    public int linkType2;
    public int linkTollType;
    public boolean linkCarOnly;
    /** 道路切替要求の結果. 要求が無ければ-1. */
    public int changeRoadResult = -1;
    public boolean useCradle;
    public int errorCode;
    public float accelerationFront;
    public float accelerationSideWays;
    public NTGPSData orgGpsData;
    public MFormatVersion mfVersion;
    public NTRouteMatchResult routeMatchResult;
    /** 地図マッチングの結果. 無ければ null. */
    public NTMapMatchResult mapMatchResult;

    public NTPositioningData() {
    }

    /** 値をすべて写す. */
    public void set(NTPositioningData source) {
        // This is a shallow copy. orgGpsData, mfVersion, routeMatchResult and mapMatchResult end
        // up shared with source, so changing their fields later affects both objects. A newly
        // added field must also be copied here, or copies will silently drop it.
        latitudePosition = source.latitudePosition;
        longitudePosition = source.longitudePosition;
        direction = source.direction;
        directionAccuracy = source.directionAccuracy;
        directionMode = source.directionMode;
        velocity = source.velocity;
        stopFlg = source.stopFlg;
        mapMatchEnabled = source.mapMatchEnabled;
        onLinkState = source.onLinkState;
        matchingMesh = source.matchingMesh;
        matchingLink = source.matchingLink;
        roadAttribute = source.roadAttribute;
        linkType = source.linkType;
        linkType2 = source.linkType2;
        linkTollType = source.linkTollType;
        linkCarOnly = source.linkCarOnly;
        changeRoadResult = source.changeRoadResult;
        useCradle = source.useCradle;
        errorCode = source.errorCode;
        accelerationFront = source.accelerationFront;
        accelerationSideWays = source.accelerationSideWays;
        orgGpsData = source.orgGpsData;
        mfVersion = source.mfVersion;
        routeMatchResult = source.routeMatchResult;
        mapMatchResult = source.mapMatchResult;
    }

    /** 位置を持たなければtrue. */
    public boolean isEmpty() {
        // Either coordinate alone is enough to count as empty. For example, latitude 126000000
        // with longitude Integer.MIN_VALUE returns true.
        return latitudePosition == NO_POSITION || longitudePosition == NO_POSITION;
    }

    public void setPosition(int latitudeMillSec, int longitudeMillSec) {
        latitudePosition = latitudeMillSec;
        longitudePosition = longitudeMillSec;
    }

    public int getLatitudePosition() {
        return latitudePosition;
    }

    public int getLongitudePosition() {
        return longitudePosition;
    }

    /** 測位した位置 */
    public NTGeoLocation createLocation() {
        // An empty result gives a default NTGeoLocation, so the marker value is never turned into
        // a coordinate.
        return isEmpty() ? new NTGeoLocation() : new NTGeoLocation(latitudePosition, longitudePosition);
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDirectionAccuracy(float directionAccuracy) {
        this.directionAccuracy = directionAccuracy;
    }

    public DIRECTION_MODE getDirectionMode() {
        return directionMode;
    }

    public int getVelocity() {
        return velocity;
    }

    public boolean getStopFlg() {
        return stopFlg;
    }

    public void setStopFlg(boolean stopFlg) {
        this.stopFlg = stopFlg;
    }

    public boolean getMapMatchEnabled() {
        return mapMatchEnabled;
    }

    public void setMapMatchEnabled(boolean mapMatchEnabled) {
        this.mapMatchEnabled = mapMatchEnabled;
    }

    /**
     * マップマッチが無効のとき、マッチした値を捨てて元のGPSの位置に戻す.
     * 有効なとき、またはGPSデータが無いときは何もしない.
     */
    public void restoreDisableMapMatchParam() {
        // With map matching off but no raw GPS location available, the matched values are kept as
        // they are.
        if (mapMatchEnabled || orgGpsData == null || orgGpsData.location == null) {
            return;
        }
        // The raw GPS position is put back in milliseconds. The link state and the mesh and link
        // ids are then cleared, so isOnLink() returns false and no matched link remains.
        setPosition(orgGpsData.location.getLatitudeMillSec(), orgGpsData.location.getLongitudeMillSec());
        onLinkState = OnLinkState.NONE;
        matchingMesh = 0L;
        matchingLink = 0L;
    }

    public OnLinkState getOnLinkState() {
        return onLinkState;
    }

    /**
     * Only ON_LINK counts; NONE and OFF_LINK both return false.
     */
    public boolean isOnLink() {
        return onLinkState == OnLinkState.ON_LINK;
    }

    public long getMatchingMesh() {
        return matchingMesh;
    }

    public long getMatchingLink() {
        return matchingLink;
    }

    public int getRoadAttribute() {
        return roadAttribute;
    }

    /** The road attribute as the positioning gave it; the same value as getRoadAttribute. */
    public int getRawRoadAttribute() {
        return roadAttribute;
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

    public boolean isIsLinkCarOnly() {
        return linkCarOnly;
    }

    /** True when the link is an expressway: its car road category is EXPRESS. */
    public boolean isExpressRoad() {
        // The category is worked out on each call from roadAttribute, linkTollType and linkCarOnly
        // together, so all three fields must come from the same link.
        return NTNvCarRoadCategory.toCarRoadCategory(roadAttribute, linkTollType, linkCarOnly) == NTCarRoadCategory.EXPRESS;
    }

    public int getChangeRoadResult() {
        return changeRoadResult;
    }

    public boolean getIsUseCradle() {
        return useCradle;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public float getAccelerationFront() {
        return accelerationFront;
    }

    public float getAccelerationSideWays() {
        return accelerationSideWays;
    }

    public NTGPSData getOrgGpsData() {
        return orgGpsData;
    }

    public void setOrgGpsData(NTGPSData orgGpsData) {
        this.orgGpsData = orgGpsData;
    }

    public MFormatVersion getMFVersion() {
        return mfVersion;
    }

    public void setMFVersion(MFormatVersion mfVersion) {
        this.mfVersion = mfVersion;
    }

    /** ルートマッチの結果. ルートマッチしていなければnull. */
    public NTRouteMatchResult getRouteMatchResult() {
        return routeMatchResult;
    }

    public NTMapMatchResult getMapMatchResult() {
        return mapMatchResult;
    }

    @Override
    public String toString() {
        // Positions are converted from milliseconds to degrees. Locale.US keeps the decimal point
        // as '.' whatever the device locale is.
        return String.format(Locale.US, "PositioningData[%.6f,%.6f dir=%d v=%d stop=%b link=%s]",
                NTGeoLocation.toDegree(latitudePosition), NTGeoLocation.toDegree(longitudePosition),
                direction, velocity, stopFlg, onLinkState);
    }
}
