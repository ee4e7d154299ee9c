/*
 * Callback asking the host to show the date or route condition dialog.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.menu;

public interface RouteResultMenuCallback {

    void showDateConditionDialog();

    void showRouteConditionDialog();
}
