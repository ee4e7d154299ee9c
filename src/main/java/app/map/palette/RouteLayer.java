/*
 * Forwards route changes and answers touches on routes. When routeChanged is set, the next render
 * update dispatches one route-update intent and clears the flag. hitTest builds a small box around
 * a point and reports whether any visible route overlay touches it.
 */
package app.map.palette;

import android.content.Intent;

import app.geo.MillisecondBounds;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.NTMapGLContext;

import java.util.Iterator;

import app.map.layer2.MapRenderer;
import app.route.overlay.RouteOverlay;

public final class RouteLayer extends LayerBase {
    public app.route.overlay.RouteLayer routeOverlays;
    public boolean routeChanged;


    @Override
    public final void onInitialize() {
        // Cached once here; hitTest relies on onInitialize having run.
        this.routeOverlays = this.context.mapSettings.overlayHandler.owner.routeLayer;
    }

    @Override
    public final void onUpdate(MapRenderer concrete) {
        if (this.routeChanged) {
            Intent intent = new Intent("com.sysazo.components.map3.render.handler.ACTION_UPDATE_ROUTE");
            this.context.dispatchIntent(LayerType.ROUTE, intent);
            this.routeChanged = false;
        }
    }

    public RouteLayer(NTMapGLContext context) {
        super(context);
        this.routeChanged = false;
    }

    public final boolean hitTest(NTGeoLocation location) {
        // Half-size of the touch box around the point, converted to degrees below
        double tolerance = 30.0F;
        // With a tolerance of 30, the half sizes come to about 2.695E-4 degrees of latitude and
        // 3.290E-4 of longitude, so the box spans twice these.
        double latOffset = tolerance * 8.983148616E-6d;
        double lonOffset = tolerance * 1.0966382364E-5d;
        NTGeoLocation southWest = new NTGeoLocation(location.getLatitude() - latOffset, location.getLongitude() - lonOffset);
        NTGeoLocation northEast = new NTGeoLocation(location.getLatitude() + latOffset, location.getLongitude() + lonOffset);
        MillisecondBounds region = new MillisecondBounds(southWest, northEast);
        app.route.overlay.RouteLayer routeLayer = this.routeOverlays;
        // The route list stays locked while scanning, each overlay is locked for its own touch
        // test, and the first hit returns true at once.
        synchronized (routeLayer) {
            Iterator it = routeLayer.routes.iterator();
            while (it.hasNext()) {
                RouteOverlay overlay = (RouteOverlay) it.next();
                if (overlay.route.isVisible()) {
                    boolean touched;
                    synchronized (overlay) {
                        touched = overlay.route.touch(region);
                    }
                    if (touched) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
