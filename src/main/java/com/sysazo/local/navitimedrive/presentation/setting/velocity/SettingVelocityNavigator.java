/*
 * Declares the velocity settings screen's one navigation call, which opens a dialog for choosing
 * how velocity is displayed, plus the toolbar handling it inherits.
 */
package com.sysazo.local.navitimedrive.presentation.setting.velocity;

import com.sysazo.local.navitimedrive.data.setting.VelocityDisplay;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SettingVelocityNavigator extends ToolbarNavigator {
    /**
     * Accepts null, so implementations must cope with having no current VelocityDisplay to show.
     */
    void showDisplayVelocityDialog(@Nullable VelocityDisplay displayVelocity);

    final class DefaultImpls {
        /**
         * Forwards both arguments to ToolbarNavigator.DefaultImpls.selectedMenuItem.
         */
        public static void selectedMenuItem(@NotNull SettingVelocityNavigator navigator, int i) {
            ToolbarNavigator.DefaultImpls.selectedMenuItem(navigator, i);
        }
    }
}
