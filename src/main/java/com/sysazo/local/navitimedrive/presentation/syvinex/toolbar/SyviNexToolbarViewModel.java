/*
 * Toolbar view model for these screens that keeps its own reference to the navigator, which it
 * also passes to the ToolbarViewModel constructor. It routes the management and opinion clicks to
 * that navigator until onCleared drops the reference.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.toolbar;

import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel;

import kotlin.Unit;

public class SyviNexToolbarViewModel extends ToolbarViewModel {
    @org.jetbrains.annotations.Nullable
    private SyviNexToolbarNavigator navigator;

    @Override
    public void onCleared() {
        super.onCleared();
        // After this, both click handlers find null and return null without navigating.
        navigator = null;
    }

    public SyviNexToolbarViewModel(@org.jetbrains.annotations.Nullable SyviNexToolbarNavigator syviNexToolbarNavigator) {
        super(syviNexToolbarNavigator, null, true);
        navigator = syviNexToolbarNavigator;
    }

    @org.jetbrains.annotations.Nullable
    public final Unit onClickManagment() {
        Unit unit;
        SyviNexToolbarNavigator syviNexToolbarNavigator = navigator;
        if (syviNexToolbarNavigator != null) {
            syviNexToolbarNavigator.showDressManager();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }

    @org.jetbrains.annotations.Nullable
    public final Unit onClickOpinion() {
        Unit unit;
        SyviNexToolbarNavigator syviNexToolbarNavigator = navigator;
        if (syviNexToolbarNavigator != null) {
            syviNexToolbarNavigator.showOpinion();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
