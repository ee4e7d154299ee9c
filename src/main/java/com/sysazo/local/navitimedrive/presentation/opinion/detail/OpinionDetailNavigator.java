/*
 * Contract for the screen that shows one opinion in detail: it extends the toolbar navigator and
 * adds a page-loading call.
 */
package com.sysazo.local.navitimedrive.presentation.opinion.detail;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OpinionDetailNavigator extends ToolbarNavigator {

    /**
     * The byte array may be null, as the annotation allows.
     */
    void loadPage(@Nullable byte[] pageData);

    // Default menu handling, delegated to the toolbar navigator.
    final class DefaultImpls {
        public static void selectedMenuItem(@NotNull OpinionDetailNavigator navigator, int id) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, id);
        }
    }
}
