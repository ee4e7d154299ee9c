/*
 * A marker item that only records the SweptRouteOverlay it belongs to and defines no methods of
 * its own.
 */
package app.map.overlay;

import app.map.marker.MyLocationLayer;

public final class SweptClickListener implements MyLocationLayer.MarkerItem {

    public final SweptRouteOverlay _owner;

    public SweptClickListener(SweptRouteOverlay owner) {
        _owner = owner;
    }
}
