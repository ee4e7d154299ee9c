/*
 * Callback for park-and-ride clicks on the balloon, the list or the confirm control.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.model;

public interface RouteResultParkAndRideListener {

    void onClickBalloon();

    void onClickList();

    void onClickConfirm();
}
