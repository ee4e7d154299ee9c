/*
 * Task, allowed only in GuidePause, that resumes paused navigation, optionally jumping to a given
 * floor of the current route first. With no floor, it just calls resumeNavigation. With a floor,
 * it checks the route and floor, moves the guidance position when the floor changes, stores the
 * floor and resumes, returning false if that fails. When a simulated run is pending, it then
 * resumes or restarts the route simulation and throws IllegalStateException if the simulation or
 * route state does not fit. registerCallback posts a RouteFloorCallback with a code read from the
 * navigation session.
 */
package app.libra.step;

import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.libra.core.LibraContext;

import app.guidance.weather.GuideMode;
import app.positioning2.NavigationSession;
import app.routesearch.RouteSearchSession;

public final class RouteFloorTask implements LibraTask {

	/**
	 * -1 means no floor was given; any other value is an index into the route's floors.
	 */
	public final int floorIndex;

	public RouteFloorTask(int floor) {
		floorIndex = floor;
	}

	public RouteFloorTask() {
		floorIndex = -1;
	}

	@Override
	public final boolean isAllowedIn(GuideMode currentMode) {
		return currentMode == GuideMode.GuidePause;
	}

	@Override
	public final boolean execute(LibraContext request) {
		if (floorIndex == -1) {
			request.getNavigationHandler().navigation.resumeNavigation();
		} else {
			NavigationSession session = request.getNavigationHandler();
			com.sysazo.components.navi.navigation.NavigationController navigation = session.navigation;
			NTNvRouteResult routeResult;
			com.sysazo.components.routesearch.route.FloorMoveInfo floorInfo;
			boolean moved;
			// the floor must exist on the route and must not be indoor
			if (navigation.isValidRoute(navigation.routeStore)
					&& (routeResult = navigation.routeStore.mRouteResult).getFloorCount() > floorIndex
					&& !(floorInfo = routeResult.getFloorInfo(floorIndex)).floorData.isIndoor()) {
				// navigation.guidanceManager.setPosition is called only when the floor differs from floorIndex, which is updated either
				// way.
				if (floorIndex != navigation.floorIndex) {
					navigation.guidanceManager.setPosition(floorInfo.startPosition);
				}
				navigation.floorIndex = floorIndex;
				moved = navigation.resumeNavigation();
			} else {
				moved = false;
			}
			// A failed floor move returns before the simulation block, so a pending simulation is
			// left untouched.
			if (!moved) {
				return false;
			}
		}
		if (request.isPendingNavigation()) {
			if (!request.getRouteSimulationHandler().isActive()) {
				throw new IllegalStateException("Route simulation has not started.");
			}
			if (!request.getRouteSimulationHandler().isPaused()) {
				throw new IllegalStateException("Route simulation has already resumed.");
			}

			RouteSearchSession followRoute = request.getCurrentRoute();
			// The route must be a guidance result, not a navigation one, before its route info is
			// looked up.
			if (followRoute == null || followRoute.isNavigation) {
				throw new IllegalStateException("Not set guidance route result");
			}
			final RouteResultStore followRouteInfo =
					followRoute.findRouteInfoFor(request.getRouteSearchIdentifier());
			if (followRouteInfo == null || followRouteInfo.mRouteResult == null ||
					followRouteInfo.mGuidanceResult == null) {
				throw new IllegalStateException("No identifier route search result during navigation.");
			}
			// With no floor, and when request.getCurrentRoute() and request.getPendingNavigation() are the same session, resume() runs
			// instead of restarting through startRoute() at floor 0.
			if (floorIndex == -1 && followRoute == request.getPendingNavigation()) {
				request.getRouteSimulationHandler().resume();
			} else {
				// Example: floor 2 restarts the simulation at floor 2; with no floor and a
				// different pending session, it restarts at floor 0.
				final int startFloor = (floorIndex != -1) ? floorIndex : 0;
				if (request.getRouteSimulationHandler().startRoute(followRouteInfo, startFloor, null)) {
					request.setPendingNavigation(followRoute);
				} else {
					// A failed restart drops the pending navigation instead of keeping the old
					// session.
					request.clearPendingNavigation();
				}
			}
		}
		return true;
	}

	@Override
	public final void registerCallback(LibraContext request) {
		// 1003 when not navigating; otherwise 1002 if paused and 1000 if not. Read from the session
		// when the callback is built.
		final int resultCode;
		if (!request.getNavigationHandler().navigating) {
			resultCode = 1003;
		} else {
			resultCode = (request.getNavigationHandler().paused) ? 1002 : 1000;
		}
		request.postCallback(new RouteFloorCallback(resultCode));
	}
}
