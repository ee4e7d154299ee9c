/*
 * Extends the toolbar free-word navigator with callbacks the address search top screen needs:
 * scrolling the list, opening the lower address screen with a parameter, and showing a toast by
 * int id.
 */
package com.sysazo.local.navitimedrive.presentation.address.searchtop;

import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerParam;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarFreeWordNavigator;

import org.jetbrains.annotations.NotNull;

public interface AddressSearchTopNavigator extends ToolbarFreeWordNavigator {
    void scrollToPosition(int i);

    void showLowAddress(@NotNull AddressLowerParam addressLowerParam);

    void showToast(int i);

    /**
     * Static forwarders to ToolbarFreeWordNavigator.DefaultImpls, so implementers can reuse the
     * parent's onFreeWordClear and selectedMenuItem behaviour.
     */
    public final class DefaultImpls {
        public static void onFreeWordClear(@NotNull AddressSearchTopNavigator addressSearchTopNavigator) {
            ToolbarFreeWordNavigator.DefaultImpls.onFreeWordClear(addressSearchTopNavigator);
        }

        public static void selectedMenuItem(@NotNull AddressSearchTopNavigator addressSearchTopNavigator, int i) {
            ToolbarFreeWordNavigator.DefaultImpls.selectedMenuItem(addressSearchTopNavigator, i);
        }
    }
}
