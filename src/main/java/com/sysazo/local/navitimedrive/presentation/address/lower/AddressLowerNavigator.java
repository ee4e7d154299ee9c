/*
 * Declares the actions the lower address screen's logic can ask its host to perform: delivering a
 * loaded address list, showing lower levels, details or the address top, going back, scrolling,
 * and showing a toast or a dialog whose OK action is passed in as a function. It also takes on the
 * toolbar free-word contract it extends.
 */
package com.sysazo.local.navitimedrive.presentation.address.lower;

import com.sysazo.local.navitimedrive.data.address.AddressItem;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarFreeWordNavigator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface AddressLowerNavigator extends ToolbarFreeWordNavigator {
    void onCompleteGetAddressItemList(@NotNull List<AddressItem> addressItemList);
    void popBackStackToAddressTop();
    void scrollToLastTag();
    void scrollToPosition(int position);
    void showAddressDetail(@NotNull AddressItem addressItem, boolean isLand);
    void showAddressLocalDialog(@NotNull Function0<Unit> clickOk);
    void showAddressTop();
    void showLowAddress(@NotNull AddressItem addressItem);
    void showToast(int messageId);

    /**
     * Static forwarders for onFreeWordClear and selectedMenuItem that pass straight through to
     * ToolbarFreeWordNavigator.DefaultImpls with the same navigator, so implementers can delegate
     * to them.
     */
    final class DefaultImpls {
        public static void onFreeWordClear(@NotNull AddressLowerNavigator addressLowerNavigator) {
            ToolbarFreeWordNavigator.DefaultImpls.onFreeWordClear(addressLowerNavigator);
        }

        public static void selectedMenuItem(@NotNull AddressLowerNavigator addressLowerNavigator, int itemId) {
            ToolbarFreeWordNavigator.DefaultImpls.selectedMenuItem(addressLowerNavigator, itemId);
        }
    }
}
