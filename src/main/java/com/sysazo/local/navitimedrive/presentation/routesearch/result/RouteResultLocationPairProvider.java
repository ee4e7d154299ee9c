/*
 * Exposes a route result's origin and goal, with only the goal replaceable; all three members use
 * non-null annotations.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result;

import org.jetbrains.annotations.NotNull;

public interface RouteResultLocationPairProvider {

    @NotNull
    RouteResultLocation getOrigin();

    @NotNull
    RouteResultLocation getGoal();

    void setGoal(@NotNull RouteResultLocation location);

}
