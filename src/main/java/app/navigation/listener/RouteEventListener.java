/*
 * Callbacks for route start and route end by road type, for position updates and for text
 * messages.
 */
package app.navigation.listener;

import app.positioning2.RoadType;

import location.provider.NaviPosition;

public interface RouteEventListener {
    void onMessage(String str);

    void onPositionUpdated(NaviPosition naviPosition);

    void onRouteEnd(RoadType roadType);

    void onRouteStart(RoadType roadType);
}
