/*
 * Links a StateIcon to the BalloonOverlay that receives its update requests.
 */
package app.map.marker;

public final class OverlayListener implements StateIcon.Listener {
	public final BalloonOverlay overlay;

	public OverlayListener(BalloonOverlay callback) {
		this.overlay = callback;
	}
}
