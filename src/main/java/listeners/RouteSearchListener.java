/*
 * Tap and long tap on a route share one signature: route index, search identifier, paint type and
 * the touch x and y.
 */
package listeners;

import com.sysazo.components.routesearch.route.NTRouteSummary;

import route.paint.RoutePaintType;

public interface RouteSearchListener {
    void onRouteTapped(int routeIndex, NTRouteSummary.RouteSearchIdentifier identifier, RoutePaintType paintType, float x, float y);

    void onRouteLongTapped(int routeIndex, NTRouteSummary.RouteSearchIdentifier identifier, RoutePaintType paintType, float x, float y);
}
