/*
 * Controller listener that only holds its owning LibraService and adds no behavior of its own.
 */
package app.positioning2;

public final class RouteStatusListener implements RouteSearchController.ControllerListener {
    public final LibraService owner;

    public RouteStatusListener(LibraService owner) {
        this.owner = owner;
    }
}
