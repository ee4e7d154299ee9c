/*
 * Forwards taps and long presses on one route layer to the owning RouteOverlay's listener, adding
 * the paint style stored for that route. Each instance keeps the session id and identifier it was
 * built with. At event time it looks up the matching entry in owner.routeEntries.
 */
package app.map.overlay;

import com.sysazo.components.routesearch.route.NTRouteSummary;

public final class RouteClickListener implements app.route.overlay.RouteOverlay.RouteClickListener {

    public final NTRouteSummary.RouteSearchIdentifier identifier;
    public final RouteOverlay owner;
    public final int index;

    public RouteClickListener(RouteOverlay owner, int index, NTRouteSummary.RouteSearchIdentifier identifier) {
        this.owner = owner;
        this.index = index;
        this.identifier = identifier;
    }

    @Override
    public final void onRouteClick(app.route.overlay.RouteOverlay overlay, float screenX, float screenY) {
        // Events are dropped while the owner has no listener. The listener is read on every event,
        // so one set later still takes effect.
        if (owner.listener == null) {
            return;
        }
        // A linear scan over the entries. If the route was removed from routeEntries, nothing is
        // reported.
        for (RouteOverlay.RouteEntry entry : owner.routeEntries) {
            if (!entry.matches(index, identifier)) continue;
            owner.listener.onRouteTapped(index, identifier, entry.style, screenX, screenY);
            return;
        }
    }

    @Override
    public final void onRouteLongPress(app.route.overlay.RouteOverlay overlay, float screenX, float screenY) {
        if (owner.listener == null) {
            return;
        }
        for (RouteOverlay.RouteEntry entry : owner.routeEntries) {
            if (!entry.matches(index, identifier)) continue;
            owner.listener.onRouteLongTapped(index, identifier, entry.style, screenX, screenY);
            return;
        }
    }

}
