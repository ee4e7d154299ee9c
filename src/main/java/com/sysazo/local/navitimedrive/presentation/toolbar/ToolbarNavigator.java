/*
 * Base toolbar callback contract: implementers must handle back navigation, while menu selection
 * defaults to a static helper that ignores the id.
 */
package com.sysazo.local.navitimedrive.presentation.toolbar;

import org.jetbrains.annotations.NotNull;

public interface ToolbarNavigator {

    void backPage();

    default void selectedMenuItem(int id) { DefaultImpls.selectedMenuItem(this, id); }

    public static final class DefaultImpls {
        public static void selectedMenuItem(@NotNull ToolbarNavigator navigator, int id) {
        }
    }
}
