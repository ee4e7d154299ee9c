/*
 * Navigation actions from the route result menu: show either condition dialog, or close the menu.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.menu;

public interface RouteResultMenuNavigator {

    void showDateConditionDialog();

    void showRouteConditionDialog();

    void closeMenu();
}
