/*
 * Receives a focus event naming which split-bill edit field type gained focus.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill;

import org.jetbrains.annotations.NotNull;

public interface RouteResultSplitBillFocusListener {

    void onFocus(@NotNull RouteResultSplitBillViewModel.RouteResultSplitBillEditType type);
}
