/*
 * Forms the shared base for navigation phases that a NavigationController drives through
 * callbacks. These cover route matches, guide points, route updates, idle, stop and lost location.
 * Each phase keeps a status that starts at PREPARE. resolveGuideStatus turns a match result into
 * one guide status by a fixed priority. setNavigationStatus passes status changes on to the
 * controller's listener, which it casts to NavigationSession.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.navi.navigation.GuideHolder.GuideStatus;
import com.sysazo.components.navi.navigation.NavigationTypes.NavigationStatus;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;

import route.RouteLocationState;
import app.positioning2.NavigationSession;

public abstract class NavigationPhase {

    public final NavigationController navigator;
    
    public final int mode;
    
    /**
     * Starts at PREPARE and returns there on reset. Subclasses may write it directly, as
     * OnRoutePhase does, and that skips the listener notice that setNavigationStatus sends.
     */
    public NavigationStatus status;

    public abstract void onRouteMatched(NTGuidanceRouteMatchResult mr, String event);

    public abstract void onGuidePoint(NTGuidanceRouteMatchResult mr, RouteLocationState candidate);

    public abstract int onRouteUpdate(NTGuidanceRouteMatchResult mr, RouteLocationState candidate);

    public abstract void onIdle();

    public abstract void onStop();

    public abstract int onLocationLost(RouteLocationState candidate);
    
    public abstract boolean isActive();

    public NavigationPhase(NavigationController navigator, int mode) {
        status = NavigationStatus.NAVIGATION_STATUS_PREPARE;

        this.navigator = navigator;
        this.mode = mode;
    }

    public void onProgress(int totalDistanceRemain) {
    }

    public void onResume() {
    }

    public void reset() {
        status = NavigationStatus.NAVIGATION_STATUS_PREPARE;
    }

    /**
     * The checks run in a fixed order and the first match wins: goal passing, then any passed via
     * or virtual via point, then target point, then guide point passing, then via arrival. For
     * example, goal passing 1 together with two passed vias gives ARRIVAL.
     */
    public final GuideStatus resolveGuideStatus(NTGuidanceRouteMatchResult matchResult) {

        if (matchResult.getGoalPassing() == 1) {
            return GuideStatus.GUIDE_STATUS_ARRIVAL;
        }

        if (0 < matchResult.getPassingViaNum() || 0 < matchResult.getPassingVirtualViaNum()) {
            return GuideStatus.GUIDE_STATUS_PASSVIAPOINT;
        }

        if (matchResult.getPassingTargetGp()) {
            return GuideStatus.GUIDE_STATUS_PASSTARGETPOINT;
        }

        if (matchResult.getGuidePointPassing() == 1) {
            return GuideStatus.GUIDE_STATUS_PASSPOINT;
        }

        if (matchResult.getViaArriving() == 1) {
            return GuideStatus.GUIDE_STATUS_ARRIVAL_VIA;
        }

        return GuideStatus.GUIDE_STATUS_NONE;
    }

    public final void setNavigationStatus(NavigationStatus newStatus) {

        if (this.status == newStatus) {
            return;
        }

        NavigationTypes displayController = navigator.listener;

        // Returns before the field is updated. With no listener the old status stays, so a later
        // call with the same value still tries again.
        if (displayController == null) {
            return;
        }

        ((NavigationSession) displayController).setStatus(newStatus);
        // The status is stored only after setStatus returns. If that call throws, the field keeps
        // its old value.
        this.status = newStatus;

    }
}
