/*
 * Receives click events for a Spot, with a separate callback for the set action.
 */
package com.sysazo.local.navitimedrive.presentation.searcharoundparking;

import com.sysazo.local.navitimedrive.data.Spot;

import org.jetbrains.annotations.NotNull;

public interface SearchAroundParkingAdapterCallback {
    void onClick(@NotNull Spot spot);

    void onClickSet(@NotNull Spot spot);
}
