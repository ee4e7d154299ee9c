/*
 * Declares the operations an implementer provides: selecting an item index, setting a route Spot
 * or showing its detail, showing search conditions, a snack by int, and updating the centre offset
 * ratio.
 */
package com.sysazo.local.navitimedrive.presentation.searcharoundparking;

import com.sysazo.local.navitimedrive.data.Spot;

import org.jetbrains.annotations.NotNull;

public interface SearchAroundParkingNavigator {
    void setCurrentItem(int i);

    void setRouteSpot(@NotNull Spot spot);

    void showParkingSearchCondition();

    void showSpotDetail(@NotNull Spot spot);

    void snack(int i);

    void updateCenterOffsetRatio();
}
