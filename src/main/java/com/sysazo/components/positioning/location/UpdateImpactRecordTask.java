package com.sysazo.components.positioning.location;

import positioning.log.PositioningListener;

/**
 * A listener of NTPositioningManager: the manager forwards each positioning result, the GPS
 * status and availability, and its M-Format cache and positioning-system errors to it.
 */
public interface UpdateImpactRecordTask extends PositioningListener {

    /** The step of the positioning system that failed. */
    enum PositioningError {
        /** Map matching could not be set up on the M-Format data. */
        INIT_MM,
        /** Dead reckoning could not be set up. */
        INIT_DR,
        /** The mesh ids around a location could not be had. */
        GET_MESHID
    }

    void onPositioningUpdated(NTPositioningData positioningData);

    void onLocationStatusChanged();

    void onLocationAvailabilityChanged(boolean available);

    void onMFormatCacheError();

    void onPositioningSystemError();

    /** A listener takes the results through onPositioningUpdated. */
    @Override
    default void handlePositioningData(NTPositioningData positioningData) {
        onPositioningUpdated(positioningData);
    }
}
