/*
 * Base for navigation locations, keeping the route location state each was made from.
 */
package location.provider;

import route.RouteLocationState;

public abstract class NaviLocationBase {
    public final RouteLocationState positionSource;

    public NaviLocationBase(RouteLocationState source) {
        this.positionSource = source;
    }
}
