/*
 * Declares the screen actions a my-area view needs, on top of ToolbarNavigator: address search, a
 * delete confirmation that takes a MyAreaType and a Function0 callback, map spot selection, a
 * snack taking an int, and sync. DefaultImpls forwards selectedMenuItem to ToolbarNavigator's
 * default.
 */
package com.sysazo.local.navitimedrive.presentation.myarea;

import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType;
import com.sysazo.local.navitimedrive.presentation.mapselectspot.data.MapSelectSpotType;
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface MyAreaNavigator extends ToolbarNavigator {
    void showAddressSearch(@NotNull AddressRegisterType addressRegisterType);

    void showDeleteConfirmDialog(@NotNull MyAreaType myAreaType, @NotNull Function0<Unit> function0);

    void showMapSelectSpot(@NotNull MapSelectSpotType mapSelectSpotType);

    void snack(int i);

    void sync();

    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull MyAreaNavigator navigator, int i) {
            // The navigator itself is passed as the receiver, so the toolbar default behaves as if
            // it were called on this navigator.
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, i);
        }
    }
}
