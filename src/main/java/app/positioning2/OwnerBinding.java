package app.positioning2;

import layer.OwnerSource;
import logger.GpsLogManager;

/**
 * Exposes the GPS log manager given at construction as the owner.
 */
public final class OwnerBinding implements OwnerSource {
    public final GpsLogManager owner;

    public OwnerBinding(GpsLogManager trafficLayer) {
        this.owner = trafficLayer;
    }
}
