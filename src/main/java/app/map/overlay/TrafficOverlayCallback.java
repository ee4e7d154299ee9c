/*
 * View tag passed to the traffic info manager as its callback; it holds only its owning overlay.
 */
package app.map.overlay;

import app.map.control.MapController;

public final class TrafficOverlayCallback implements MapController.ViewTag
{
    public final TrafficOverlay owner;

    public TrafficOverlayCallback(TrafficOverlay owner) {
        this.owner = owner;
    }
}
