/*
 * Reports the owner's status, read when the task runs rather than when it is built, with a stored
 * message to a listener fixed at construction, which must be non-null.
 */
package com.sysazo.components.positioning2.location;

public final class StateChangeNotifier implements Runnable {

    public final PositioningHandler owner;
    public final PositioningConfig.StatusListener listener;
    public final String message;

    public StateChangeNotifier(PositioningHandler owner, PositioningConfig.StatusListener listener, String message) {
        this.owner = owner;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.handleError(owner.mStatus, message);
    }
}
