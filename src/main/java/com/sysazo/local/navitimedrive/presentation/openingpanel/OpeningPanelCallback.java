/*
 * Callback pair for a panel: open a given URL, or close it.
 */
package com.sysazo.local.navitimedrive.presentation.openingpanel;

import org.jetbrains.annotations.NotNull;

public interface OpeningPanelCallback {

    void accessUrl(@NotNull String url);

    void closePanel();
}
