package app.positioning2;

import layer.OwnerSource;

/**
 * Exposes the traffic layer given at construction as the owner.
 */
public final class OwnerBinding implements OwnerSource {
    public final TrafficLayer owner;

    public OwnerBinding(TrafficLayer trafficLayer) {
        this.owner = trafficLayer;
    }
}
