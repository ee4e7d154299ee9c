/*
 * Callback through which a delete list reports the single route item model the user selected.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist;

import com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist.model.DisplayDeleteMyRouteModel;

import org.jetbrains.annotations.NotNull;

public interface DeleteMyRouteItemListener {
    void onSelectItem(@NotNull DisplayDeleteMyRouteModel displayDeleteMyRouteModel);
}
