/*
 * Records CHANGE_ROAD_DISABLE as the owner's status and, if a status listener is registered at run
 * time, reports that error with a fixed message; the status is set even when there is no listener.
 */
package com.sysazo.components.positioning2.location;

public final class MapMatchingDisabledNotifier implements Runnable {

    public final PositioningHandler owner;

    public MapMatchingDisabledNotifier(PositioningHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.mStatus = PositioningConfig.MFormatCacheErrorReason.CHANGE_ROAD_DISABLE;

        PositioningConfig.StatusListener l = owner.mListener;
        if (l != null) {
            l.handleError(PositioningConfig.MFormatCacheErrorReason.CHANGE_ROAD_DISABLE,
                    "The request was rejected because disable MapMatching.");
        }
    }
}
