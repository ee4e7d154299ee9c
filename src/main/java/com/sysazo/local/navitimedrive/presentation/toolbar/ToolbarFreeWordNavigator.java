/*
 * Declares the callbacks a toolbar with a free-word search box sends upward: a microphone tap and
 * a search request with an optional coordinate, plus the back and menu callbacks it inherits.
 * Clearing the field defaults to a static helper that does nothing, so implementers override it
 * only when they need it.
 */
package com.sysazo.local.navitimedrive.presentation.toolbar;

import com.sysazo.local.navitimedrive.data.Coord;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ToolbarFreeWordNavigator extends ToolbarNavigator {

    void onClickMic();

    default void onFreeWordClear() { DefaultImpls.onFreeWordClear(this); }

    void searchFreeWord(@NotNull String freeWord, @Nullable Coord coord);

    public static final class DefaultImpls {

        public static void onFreeWordClear(@NotNull ToolbarFreeWordNavigator navigator) {
        }

        /**
         * Forwards to the parent interface's helper, which also does nothing, so both menu
         * defaults behave the same.
         */
        public static void selectedMenuItem(@NotNull ToolbarFreeWordNavigator navigator, int menuId) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, menuId);
        }
    }
}
