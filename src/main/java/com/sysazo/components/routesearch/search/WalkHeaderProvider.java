/*
 * Header provider bound to WALK, so it handles only walking sections.
 */
package com.sysazo.components.routesearch.search;

public final class WalkHeaderProvider extends RouteHeaderProvider {

    public WalkHeaderProvider() {
        super(TransportType.WALK);
    }
}
