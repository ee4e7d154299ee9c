/*
 * Final class with no members, so it holds no state or behavior.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.detail;

public final class RouteDetailContentsAdapterKt {}
