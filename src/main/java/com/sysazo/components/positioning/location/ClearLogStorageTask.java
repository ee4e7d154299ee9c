package com.sysazo.components.positioning.location;

import app.positioning2.PositioningCallback;
import callback.FollowMode;
import valrorio.PositioningLogController;

/**
 * Posted by PositioningCallback.isEnabled to the positioning thread: clears the storage settings of
 * the manager's positioning log, as the positioning2 config (RoadChangeRequest) closes its log
 * from isEnabled. Nothing happens while no log target is set.
 */
public final class ClearLogStorageTask implements Runnable {

    public final NTPositioningManager positioning;
    public final PositioningCallback callback;

    public ClearLogStorageTask(NTPositioningManager positioning, PositioningCallback callback) {
        this.positioning = positioning;
        this.callback = callback;
    }

    @Override
    public void run() {
        FollowMode logTarget = positioning.contextHolder.logTarget;
        if (logTarget != null) {
            ((PositioningLogController) logTarget.value).clearStorageSettings();
        }
    }
}
