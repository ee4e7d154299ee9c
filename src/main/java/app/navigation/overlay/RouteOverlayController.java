/*
 * Contract for a route overlay view. It attaches to a ViewGroup, shows guidance points, updates
 * with the position and a show-guidance flag, shows a detour point by comparing current and new
 * routes at a coordinate, and clears.
 */
package app.navigation.overlay;

import android.view.ViewGroup;

import app.routesearch.RouteSearchSession;

import com.sysazo.local.navitimedrive.data.Coord;
import com.sysazo.local.navitimedrive.data.detourroutead.DetourPoint;

import location.provider.GuidancePointList;
import location.provider.NaviPosition;

import org.jetbrains.annotations.NotNull;

public interface RouteOverlayController {

    void showRouteOverlay(@NotNull GuidancePointList guidancePointList);

    void attachTo(@NotNull ViewGroup container);

    void clear();

    void updateGuidance(@NotNull NaviPosition positionData, boolean showGuidance);

    void showDetourPoint(@NotNull RouteSearchSession currentRoute, @NotNull RouteSearchSession newRoute, @NotNull Coord position, @NotNull DetourPoint detourPoint);

}
