/*
 * Reports how a parking search ended: a non-null Spot list on success, or a failure with no data.
 */
package com.sysazo.local.navitimedrive.presentation.searcharoundparking;

import com.sysazo.local.navitimedrive.data.Spot;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SearchAroundParkingCallback {
    void onCompleteSearchParking(@NotNull List<Spot> list);

    void onFailedSearchParking();
}
