/*
 * Keeps the route layers drawn on the map, one per (search session id, route identifier) pair,
 * plus at most one arrow route in nativeRoute. addRoute builds a Rs6RouteOverlay from the
 * session's stored result and styles it from the RoutePaintType. It attaches a RouteClickListener
 * that reads back this object's listener and routeEntries, then hands the layer to the map.
 * clearRoutes removes both kinds. routeEntries changes under mapContext.lock, and the arrow list
 * changes under the arrow layer's own lock.
 */
package app.map.overlay;

import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.map.MapContext;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import app.config.MapInitializer;
import listeners.RouteSearchListener;
import app.map.control.MapControllerCore;
import app.marker.Analytics;
import app.route.overlay.Rs6RouteOverlay;
import app.routesearch.RouteSearchSession;
import pelmefen.RouteArrow;
import pelmefen.RouteArrowLayer;
import route.paint.RoutePaintFactory;
import route.paint.RoutePaintSelectorAdapter;
import route.paint.RoutePaintType;

/**
 * Layer that can add multiple routes to map.
 * Every route in the set has its own paint style, priority and traffic listener.
 */
public final class RouteOverlay extends MapOverlay implements Analytics {

    public RouteSearchListener listener;
    /**
     * Entries compare by session id and identifier only, so the set rejects a second add of the
     * same pair. Style and layer play no part in that comparison.
     */
    public final HashSet<RouteEntry> routeEntries = new HashSet<>();
    public RoutePaintSelectorAdapter routeSearchParams = null;
    /**
     * Holds the arrow currently added to the engine's arrow layer, or null. showRouteResult
     * replaces it and removeNativeRoute clears it.
     */
    public RouteArrow nativeRoute = null;
    /**
     * This class only ever sets this flag to true, when an arrow is removed.
     */
    public boolean dirty = true;

    public RouteOverlay(MapContext mapContext) {
        super(mapContext);
    }

    @Override
    public final void setup(MapInitializer config) {
        // With no callbacks configured, listener keeps its previous value, which is null on a
        // fresh overlay.
        if (config.callBacks != null)
            listener = config.callBacks.routeFeatureCallBack;
    }

    @Override public final void clear(){
        clearRoutes();
    }

    public final void showRouteResult(@NotNull RouteSearchSession session) {
        // The previous arrow is removed and destroyed first, so only one arrow is held at a time.
        removeNativeRoute();

        nativeRoute = new RouteArrow(mapContext, session.getSelectedRouteInfo().mRouteResult.getRouteResultPointer());
        MapControllerCore core = mapContext.getNTMap().core;
        RouteArrow arrow = nativeRoute;
        RouteArrowLayer arrowLayer = core.engine.routeArrowLayer;
        // The arrow is added and given the layer's listener under the layer lock, so the renderer
        // never sees it half set up.
        synchronized (arrowLayer) {
            arrowLayer.arrows.add(arrow);
            arrow.listener = arrowLayer.listener;
        }
        // The redraw flag is raised only after the arrow is already in the layer's list.
        core.needsRedraw = true;
    }

    /**
     * Add a route to map using a {@link RouteSearchSession}.<br/>
     * The route would be identified with given {@link NTRouteSummary.RouteSearchIdentifier}
     *
     * @param session    is the current search session
     * @param identifier identifier to identify the route Object from route set
     */
    public final void addRoute(RouteSearchSession session, NTRouteSummary.RouteSearchIdentifier identifier, RoutePaintType routePaint, boolean isTraffic) {
        // The whole build and add runs under mapContext.lock, the same lock clearRoutes takes, so
        // an add and a clear cannot interleave their changes to routeEntries.
        synchronized (mapContext.lock) {
            final RouteResultStore routeInfo = session.findRouteInfoFor(identifier);
            // An identifier with no stored result in this session adds nothing.
            if (routeInfo == null) {
                return;
            }
            //add layers
            final Rs6RouteOverlay overlay = new Rs6RouteOverlay(mapContext, routeInfo.mRouteResult.getRouteResultPointer(), null, isTraffic ? RoutePaintFactory.createTrafficPainters(mapContext) : null);
            // The session's searchId becomes the entry's index, which RouteEntry.matches and
            // RouteClickListener compare against.
            final int sessionId = session.searchId;

            overlay.setPaintSelectors(routePaint.createPaintSelectors(mapContext)); //paint stuff
            overlay.setPriority(routePaint.priority); // priority
            // A SUB route with isTraffic true still gets traffic painters, but traffic rendering
            // stays disabled for it.
            overlay.setTrafficEnabled(isTraffic && routePaint != RoutePaintType.SUB); //tell the route layer to render traffic data

            overlay.interactive = true;
            overlay.requestRedraw();//Force a rendering update
            overlay.setListener(new RouteClickListener(this, sessionId, identifier));

            // The layer goes to the map only when the pair is new. For a duplicate, the newly
            // built overlay is dropped and the existing entry keeps its layer and style.
            if (routeEntries.add(new RouteEntry(sessionId, identifier, overlay, routePaint))) {
                mapContext.getNTMap().addRouteOverlay(overlay);
            }
        }
    }

    public final void removeNativeRoute() {
        // Does nothing when no arrow is held.
        if (nativeRoute != null) {
            MapControllerCore core = mapContext.getNTMap().core;
            RouteArrow arrow = nativeRoute;
            RouteArrowLayer arrowLayer = core.engine.routeArrowLayer;
            // The arrow leaves the layer's list before its native arrow is destroyed under the
            // arrow's own lock.
            synchronized (arrowLayer) {
                arrowLayer.arrows.remove(arrow);
            }
            core.needsRedraw = true;
            synchronized (arrow) {
                arrow.arrow.destroy();
            }
            nativeRoute = null;
            dirty = true;
        }
    }

    public final void clearRoutes() {
        removeNativeRoute();

        // With no route layers, only the arrow is removed and the lock is not taken.
        if (routeEntries.isEmpty()) {
            return;
        }
        synchronized (mapContext.lock) {
            // Iterates over a copy, because removing from routeEntries while iterating the set
            // itself would throw ConcurrentModificationException.
            for (RouteEntry entry : new HashSet<>(routeEntries)) {
                mapContext.getNTMap().removeRouteOverlay(entry.routeLayer);
                routeEntries.remove(entry);
            }
        }
    }

    /**
     * Returns a snapshot copy. Changing the copy does not affect this overlay's set, though the
     * entries in it are the same objects.
     */
    public Set<RouteEntry> getAllRoute() {
        return new HashSet<>(routeEntries);
    }

    /**
     * One added route: its session id, identifier, map layer and paint style. Its identity is the
     * (index, identifier) pair.
     */
    public static final class RouteEntry {
        public final int index;
        public final Rs6RouteOverlay routeLayer;
        public final RoutePaintType style;
        public final NTRouteSummary.RouteSearchIdentifier identifier;

        public RouteEntry(int index, NTRouteSummary.RouteSearchIdentifier identifier, Rs6RouteOverlay routeLayer, RoutePaintType style) {
            this.index = index;
            this.routeLayer = routeLayer;
            this.style = style;
            this.identifier = identifier;
        }

        /**
         * Requires this entry's identifier to be non-null, since equals is called on it.
         */
        public final boolean matches(int index0, NTRouteSummary.RouteSearchIdentifier identifier) {
            if (this.index != index0) return false;
            return this.identifier.equals(identifier);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RouteEntry)) return false;
            RouteEntry other = (RouteEntry) o;
            return matches(other.index, other.identifier);
        }

        @Override
        public final int hashCode() {
            int result = 17;
            result = 31 * result + index;
            result = 31 * result + identifier.hashCode();
            return result;
        }
    }


}
