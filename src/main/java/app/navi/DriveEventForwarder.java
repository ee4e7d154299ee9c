/*
 * Adapts the RouteEventListener callbacks raised for a drive session onto the listener held by
 * DriveSessionController. Each of the four methods reads owner.dataManager at call time and calls
 * the method of the same name with the argument unchanged. Assigning a new dataManager therefore
 * redirects all later events.
 */
package app.navi;

import app.navigation.listener.RouteEventListener;
import app.positioning2.RoadType;
import location.provider.NaviPosition;

/**
 * Observer that relays route and position events to the owner's data manager (a RouteEventListener).
 */
public final class DriveEventForwarder implements RouteEventListener {

    public final DriveSessionController owner;

    public DriveEventForwarder(DriveSessionController owner) {
        this.owner = owner;
    }

    @Override
    public final void onRouteStart(RoadType result) {
        owner.dataManager.onRouteStart(result);
    }

    @Override
    public final void onRouteEnd(RoadType result) {
        owner.dataManager.onRouteEnd(result);
    }

    @Override
    public final void onMessage(String text) {
        owner.dataManager.onMessage(text);
    }

    @Override
    public final void onPositionUpdated(NaviPosition position) {
        owner.dataManager.onPositionUpdated(position);
    }
}
