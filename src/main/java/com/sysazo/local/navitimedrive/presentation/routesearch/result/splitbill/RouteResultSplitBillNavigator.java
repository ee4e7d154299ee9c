/*
 * Lets a caller request a toast by resource id, a focus clear, or a menu close.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill;

public interface RouteResultSplitBillNavigator {

    void showToast(int resId);

    void clearFocus();

    void closeMenu();
}
