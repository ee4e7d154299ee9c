/*
 * Keeps in a ViewModel which route spot the user is currently choosing, as the spot entry plus its
 * index. The pair counts as set only when both are non-null, and that state selects the spot
 * search button type. Both fields are reset through clearSetting, which also runs when the
 * ViewModel is cleared.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.top;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.navitimedrive.data.Spot;
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType;
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSearchSpotType;
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotGoal;
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotStart;
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotVia;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RouteSpotHolder extends ViewModel {
    @Nullable
    private RouteSearchSpotType spot;
    @Nullable
    private Integer index;

    @Nullable
    public final Integer getIndex() {
        return this.index;
    }

    public final void setIndex(@Nullable Integer index) {
        this.index = index;
    }

    @Nullable
    public final RouteSearchSpotType getSpot() {
        return this.spot;
    }

    public final void setSpot(@Nullable RouteSearchSpotType spot) {
        this.spot = spot;
    }

    public final boolean isSettingSpot() {
        return this.index != null && this.spot != null;
    }

    /**
     * True only when the held spot carries a non-empty intersection id. A missing entry, a missing
     * Spot or an empty id all give false, and no index is required.
     */
    public final boolean isSettingIntersectionSpot() {
        RouteSearchSpotType spot = this.spot;
        Spot routeSpot;
        CharSequence intersectionId;
        if (spot != null && (routeSpot = spot.getSpot()) != null) {
            intersectionId = routeSpot.getIntersectionId();
        } else {
            intersectionId = null;
        }
        return !(intersectionId == null || intersectionId.length() == 0);
    }

    public final void clearSetting() {
        this.index = (Integer)null;
        this.spot = (RouteSearchSpotType)null;
    }

    @NotNull
    public final SpotSearchButtonType getButtonType() {
        // Returns GO unless both index and spot are set. Otherwise the spot's class picks START,
        // VIA or GOAL, and any other subclass still yields GO.
        SpotSearchButtonType type = SpotSearchButtonType.GO;
        if (this.isSettingSpot()) {
            RouteSearchSpotType spot = this.spot;
            if (spot != null) {
                if (spot instanceof RouteSpotStart) {
                    type = SpotSearchButtonType.START;
                } else if (spot instanceof RouteSpotVia) {
                    type = SpotSearchButtonType.VIA;
                } else if (spot instanceof RouteSpotGoal) {
                    type = SpotSearchButtonType.GOAL;
                }
            }
        }

        return type;
    }

    @Override
    public void onCleared() {
        // Drops the selection when the ViewModel's owner goes away.
        super.onCleared();
        this.clearSetting();
    }
}
