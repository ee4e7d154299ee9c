/*
 * Mutable holder for one route-match outcome. It is created empty, its private fields are filled
 * without setters, and getters convert the raw values. The on-route state is stored as an int and
 * decoded on each call. The position comes back as a new NTGeoLocation each time, and the version
 * string becomes an NTMFormatVersion or null. routeId is the only field with a setter and the only
 * one without @Expose.
 */
package com.sysazo.components.positioning2.location;

import com.google.gson.annotations.Expose;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning2.mformat.NTMFormatVersion;

/**
 * ルートマッチの結果. ネイティブのルートマッチが値を書き込む.
 */
public final class NTRouteMatchResult implements Cloneable {

    /**
     * ルート上にいるかの状態.
     */
    public enum OnRouteState {
        /** 判定なし. */
        NONE(0),
        /** ルート上. */
        ONROUTE(1),
        /** 一時的にルート上とみなしている. */
        TEMPONROUTE(2),
        /** ルートを外れた. */
        OFFROUTE(3),
        ;

        /** 状態を表す値. */
        public final int code;

        OnRouteState(int code) {
            this.code = code;
        }

        /** 値から状態を得る. 定義外の値はNONEとする. */
        public static OnRouteState fromCode(int code) {
            // For example, 3 gives OFFROUTE; an unknown code such as 7 gives NONE.
            for (OnRouteState state : values()) {
                if (state.code == code) {
                    return state;
                }
            }
            return NONE;
        }
    }

    @Expose
    private long systemTime;
    /**
     * Raw int; getOnRouteState decodes it on every call.
     */
    @Expose
    private int onRouteState;
    @Expose
    private double latitude;
    @Expose
    private double longitude;
    @Expose
    private float direction;
    @Expose
    private int subRouteIndex;
    @Expose
    private int linkArrayIndex;
    @Expose
    private int coordBIndex;
    @Expose
    private String mfVersion;
    @Expose
    private long meshId;
    @Expose
    private long linkId;
    @Expose
    private int remainDistance;
    @Expose
    private int remainDistanceToCoordB;
    @Expose
    private boolean mmValid;
    @Expose
    private boolean passedNearbyViaSpot;
    private long routeId;

    public NTRouteMatchResult() {
    }

    public OnRouteState getOnRouteState() {
        return OnRouteState.fromCode(onRouteState);
    }

    public long getSystemTime() {
        return systemTime;
    }

    public NTGeoLocation getLocation() {
        // A new object on every call, so changing the returned location does not change this
        // result.
        return new NTGeoLocation(latitude, longitude);
    }

    /** 進行方向(度). */
    public float getDirection() {
        return direction;
    }

    public int getSubRouteIndex() {
        return subRouteIndex;
    }

    public int getLinkArrayIndex() {
        return linkArrayIndex;
    }

    public int getCoordBIndex() {
        return coordBIndex;
    }

    /** マッチに使ったMフォーマットのバージョン. 無い場合はnull. */
    public NTMFormatVersion getMfVersion() {
        // Null and the empty string both mean no version; otherwise a new NTMFormatVersion is
        // built on every call.
        return mfVersion == null || mfVersion.isEmpty() ? null : new NTMFormatVersion(mfVersion);
    }

    public long getMeshId() {
        return meshId;
    }

    public long getLinkId() {
        return linkId;
    }

    public int getRemainDistance() {
        return remainDistance;
    }

    public int getRemainDistanceToCoordB() {
        return remainDistanceToCoordB;
    }

    public boolean isMMValid() {
        return mmValid;
    }

    /** 経由地の近くを通過したらtrue. */
    public boolean isPassedNearbyViaSpot() {
        return passedNearbyViaSpot;
    }

    /** この結果を作ったルート(NTPositioningRoute.getOriginalRoutePointer). */
    public long getRouteId() {
        return routeId;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    @Override
    public NTRouteMatchResult clone() {
        try {
            // Shallow copy; since every field is a primitive or a String, the copy shares nothing
            // mutable with the original.
            return (NTRouteMatchResult) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot occur because this class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
