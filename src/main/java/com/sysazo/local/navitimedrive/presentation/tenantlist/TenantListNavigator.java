/*
 * Declares the requests the tenant list can make: showing a spot's detail, starting voice input,
 * going back, and scrolling to a list position.
 */
package com.sysazo.local.navitimedrive.presentation.tenantlist;

import com.sysazo.local.navitimedrive.data.Spot;

import org.jetbrains.annotations.NotNull;

public interface TenantListNavigator {
    void showSpotDetail(@NotNull Spot spot);

    void showVoiceInput();

    void backPage();

    void scrollToPosition(int position);
}
