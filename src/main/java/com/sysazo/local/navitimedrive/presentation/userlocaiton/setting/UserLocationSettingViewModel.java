/*
 * Toolbar view model for the user-location setting screen that adds no behaviour of its own; it
 * passes the navigator (possibly null), the menu_store menu resource and true to ToolbarViewModel.
 */
package com.sysazo.local.navitimedrive.presentation.userlocaiton.setting;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel;

import org.jetbrains.annotations.Nullable;

public final class UserLocationSettingViewModel extends ToolbarViewModel {
    public UserLocationSettingViewModel(@Nullable ToolbarNavigator navigator) {
        super(navigator, Integer.valueOf(R.menu.menu_store), true);
    }
}
