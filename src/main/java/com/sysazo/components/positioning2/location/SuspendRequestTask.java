/*
 * Posted by onRetryScheduled; it sets SUSPEND_MFORMAT_REQUEST, which the next updatePosition
 * result reports before resetting the status to NONE.
 */
package com.sysazo.components.positioning2.location;

public final class SuspendRequestTask implements Runnable {
    public final PositioningHandler owner;

    public SuspendRequestTask(PositioningHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.mStatus = PositioningConfig.MFormatCacheErrorReason.SUSPEND_MFORMAT_REQUEST;
    }
}
