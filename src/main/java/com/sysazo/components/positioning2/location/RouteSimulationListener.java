package com.sysazo.components.positioning2.location;

/**
 * Hears each step of a route simulation (route.RouteSimulator): the simulated positioning result
 * and its route match, on the simulator's callback handler.
 */
public interface RouteSimulationListener {
    void onSimulationStep(NTPositioningResult positioningResult, NTRouteMatchResult matchResult);
}
