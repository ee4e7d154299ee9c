/*
 * Toolbar view model for an opinion web screen, built with the close menu resource and a true flag
 * passed to ToolbarViewModel; it adds no behaviour of its own.
 */
package com.sysazo.local.navitimedrive.presentation.opinion;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator;
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel;

import org.jetbrains.annotations.Nullable;

public final class OpinionWebViewModel extends ToolbarViewModel {

    public OpinionWebViewModel(@Nullable ToolbarNavigator navigator) {
        super(navigator, Integer.valueOf(R.menu.menu_close), true);
    }
}
