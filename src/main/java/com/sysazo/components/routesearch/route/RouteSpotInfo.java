/*
 * Holds a route spot: an ordered list of spot locations plus label, address, priority, enabled,
 * memo and pass-through fields. An instance can start empty, from one location, or as a copy.
 * copyFrom overwrites every field with the source's value and builds a new NTRouteSpotLocation
 * from each source spot, so the two lists hold separate elements.
 */
package com.sysazo.components.routesearch.route;

import com.sysazo.components.common.location.NTGeoLocation;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * スポットの詳細を保持するクラス
 */
public final class RouteSpotInfo implements Serializable {

    /**
     * Final, so callers change it in place; getFirstSpot returns null when it is empty.
     */
    public final LinkedList<NTRouteSpotLocation> spotLocations = new LinkedList<>();

    public String label = null;
    public String description = null;
    public String address = null;
    public String code = null;
    public int priority = 1;
    public boolean enabled = true;
    public String category = null;
    public String memo = null;
    public String remark = null;
    public boolean passedThrough = false;

    public RouteSpotInfo() {
    }

    /**
     * コピーコンストラクタ
     *
     * @param original コピーするオブジェクト
     */
    public RouteSpotInfo(RouteSpotInfo original) {
        // A null original leaves every field at its declared default.
        copyFrom(original);
    }

    public RouteSpotInfo(NTGeoLocation location) {
        // A null location gives an instance with no spots, on which getFirstSpot returns null.
        if (location == null) {
            return;
        }
        spotLocations.add(new NTRouteSpotLocation(location));
    }

    public RouteSpotInfo(NTRouteSpotLocation location) {
        if (location == null) {
            return;
        }
        spotLocations.add(location);
    }

    /**
     * リストの先頭からスポット情報を取得
     **/
    public final NTRouteSpotLocation getFirstSpot() {
        if (spotLocations.isEmpty()) {
            return null;
        }
        return spotLocations.get(0);
    }

    /**
     * オブジェクトの複製
     *
     * @param original 複製するオブジェクト
     */
    public final void copyFrom(RouteSpotInfo original) {
        // A null source leaves this object unchanged rather than clearing it.
        if (original == null) {
            return;
        }

        spotLocations.clear();
        label = null;
        description = null;
        address = null;
        code = null;
        priority = 1;
        enabled = true;
        category = null;
        remark = null;

        // コピー
        List<NTRouteSpotLocation> sourceSpots = original.spotLocations;
        spotLocations.clear();
        if (sourceSpots != null) {
            for (NTRouteSpotLocation spot : sourceSpots) {
                NTRouteSpotLocation spotLoc = new NTRouteSpotLocation(spot);
                spotLocations.add(spotLoc);
            }
        }

        // These fields were set to null above, so skipping a null source value still ends with
        // null here.
        if (original.label != null) {
            label = original.label;
        }
        if (original.description != null) {
            description = original.description;
        }
        if (original.address != null) {
            address = original.address;
        }
        if (original.code != null) {
            code = original.code;
        }
        this.priority = original.priority;
        this.enabled = original.enabled;
        this.category = original.category;
        this.memo = original.memo;
        this.remark = original.remark;
        this.passedThrough = original.passedThrough;
    }

    /**
     * 対象のスポットを設定
     *
     * @param spotLoc 設定するスポット
     */
    public final void setSpot(NTRouteSpotLocation spotLoc) {
        // Replaces all spots with this one; a null argument is stored as a null element.
        spotLocations.clear();
        spotLocations.add(spotLoc);
    }
}
