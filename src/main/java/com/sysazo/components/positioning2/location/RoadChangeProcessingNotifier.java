/*
 * Sets the owner's status to CHANGE_ROAD_PROCESSING first and then, if a listener is present at
 * run time, reports the rejection through handleError, so the listener already sees the updated
 * status.
 */
package com.sysazo.components.positioning2.location;

public final class RoadChangeProcessingNotifier implements Runnable {

    public final PositioningHandler owner;

    public RoadChangeProcessingNotifier(PositioningHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.mStatus = PositioningConfig.MFormatCacheErrorReason.CHANGE_ROAD_PROCESSING;

        PositioningConfig.StatusListener l = owner.mListener;
        if (l != null) {
            l.handleError(PositioningConfig.MFormatCacheErrorReason.CHANGE_ROAD_PROCESSING,
                    "The request was rejected because the road change is in process.");
        }
    }
}
