/*
 * Declares the one action that every device action item carries out, given a non-null Fragment and
 * a MapStateController.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

import app.map2.MapStateController;

public abstract class DeviceActionItem {

    public abstract void invoke(@NotNull Fragment fragment, @NotNull MapStateController mapStateController);
}
