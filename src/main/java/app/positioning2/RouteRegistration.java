/*
 * Handle that adds itself to a shared registry's registration list when it is constructed, holding
 * that list's lock while adding.
 */
package app.positioning2;

import registry.PositioningRegistry;

public final class RouteRegistration {
    public final PositioningRegistry registry;

    public RouteRegistration(PositioningRegistry registry) {
        this.registry = registry;
        synchronized (registry.registrations) {
            registry.registrations.add(this);
        }
    }

    /**
     * Release empties the registry's callbacks and every registration in it, not only this one.
     * The callbacks are cleared without taking the registrations lock.
     */
    public final void release() {
        PositioningRegistry reg = this.registry;
        reg.callbacks.clear();
        synchronized (reg.registrations) {
            reg.registrations.clear();
        }
    }
}
