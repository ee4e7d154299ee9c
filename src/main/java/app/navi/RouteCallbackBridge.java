package app.navi;

import app.navigation.listener.StateListener;

/** State listener bound to a drive session. */
public final class RouteCallbackBridge implements StateListener {

    /**
     * Lets RouteEventForwarder read and reset the owning session's stopped flag.
     */
    public final DriveSession2 owner;

    public RouteCallbackBridge(DriveSession2 owner) {
        this.owner = owner;
    }
}
