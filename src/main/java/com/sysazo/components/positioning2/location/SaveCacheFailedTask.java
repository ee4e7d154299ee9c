/*
 * Posted by PositioningHandler.onStatusChanged, it copies a cache-save failure reason and error
 * code into the handler on the callback thread and reports the failure to any listener.
 */
package com.sysazo.components.positioning2.location;

import app.positioning2.PositioningProvider;

public final class SaveCacheFailedTask implements Runnable {
    public final PositioningHandler owner;
    public final PositioningConfig.MFormatCacheErrorReason reason;
    public final int errorCode;

    public SaveCacheFailedTask(PositioningHandler owner, PositioningConfig.MFormatCacheErrorReason status, int errorCode) {
        this.owner = owner;
        reason = status;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        // Both values stay until updatePosition puts them into the next result and resets them.
        owner.mStatus = reason;
        owner.mformatErrorCode = errorCode;
        if (owner.mListener != null) {
            ((PositioningProvider) owner.mListener).handleError(owner.mStatus, "Failed save mformat cache.");
        }
    }
}
