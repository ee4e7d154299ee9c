/*
 * Posted to the callback handler by PositioningHandler.onError, it marks the handler's status
 * FAILED_MFORMAT_REQUEST and reports it to any listener.
 */
package com.sysazo.components.positioning2.location;

import app.positioning2.PositioningProvider;

public final class FailedMformatTask implements Runnable {
    public final PositioningHandler owner;

    public FailedMformatTask(PositioningHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Set even without a listener, so the next positioning result still carries it.
        owner.mStatus = PositioningConfig.MFormatCacheErrorReason.FAILED_MFORMAT_REQUEST;
        if (owner.mListener != null) {
            ((PositioningProvider) owner.mListener).handleError(owner.mStatus, "Failed mformat request.");
        }
    }
}
