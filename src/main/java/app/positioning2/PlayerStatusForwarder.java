/*
 * Listener that turns status and message notifications into StatusAction and MessageAction
 * callbacks, and dispatches each one through the owning LibraService.
 */
package app.positioning2;

public final class PlayerStatusForwarder implements LocationAwareController.Listener {
    public final LibraService owner;

    public PlayerStatusForwarder(LibraService owner) {
        this.owner = owner;
    }

    public final void notifyStatus(RoadType roadType, int statusCode) {
        StatusAction action = new StatusAction(roadType, statusCode);
        // When StatusAction runs, it posts an IndexedRouteAction and clears the context's
        // resources flag.
        LibraService.dispatch(this.owner, action);
    }

    public final void notifyMessage(int type, String message) {
        MessageAction action = new MessageAction(type, message);
        LibraService.dispatch(this.owner, action);
    }
}
