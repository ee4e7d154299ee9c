/*
 * Dialog callback: one method receives a non-null route location, the other a string resource id
 * for snack.
 */
package com.sysazo.local.navitimedrive.presentation.map.sapa;

import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation;

import org.jetbrains.annotations.NotNull;

public interface MapSapaDetailDialogCallback {
    void onClickAddViaSapa(@NotNull RouteResultLocation route);

    void snack(int resId);
}
