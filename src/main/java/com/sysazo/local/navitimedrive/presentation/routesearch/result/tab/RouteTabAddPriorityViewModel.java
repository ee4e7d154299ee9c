/*
 * Tab view model that adds no state or behaviour to its empty base.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.tab;

public final class RouteTabAddPriorityViewModel extends AbstractRouteTabViewModel {

}
