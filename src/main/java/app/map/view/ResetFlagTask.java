/*
 * A timer task that sets MapView.animating so the next consumeFlingTimeout call reports true once.
 */
package app.map.view;

import java.util.TimerTask;

public final class ResetFlagTask extends TimerTask {

	public final MapView mapView;

	public ResetFlagTask(MapView mapView) {
		this.mapView = mapView;
	}


	@Override
	public final void run() {
		mapView.animating = true;
	}
}
