/*
 * Callback fired when the detour route ad banner is clicked.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.detourroute;

public interface DetourRouteAdListener {

    void onClickDetourAdBanner();
}
