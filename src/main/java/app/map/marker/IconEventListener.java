/*
 * Receives callout events for one StateIcon. Only status changes have an effect: they ask the
 * owning BalloonOverlay, reached through an OverlayListener, to update. onClick only requires a
 * non-null icon, and the drag callbacks do nothing.
 */
package app.map.marker;

import com.sysazo.components.map3.render.layer.internal.math.NTVector2;

import java.util.Objects;

import callout.Callout;

public final class IconEventListener implements Callout.CalloutEventListener {
	public final StateIcon icon;

	public IconEventListener(StateIcon icon) {
		this.icon = icon;
	}

	@Override
	public void onClick() {
		Objects.requireNonNull(icon);
	}

	@Override
	public void onDragFinish(Callout marker) {

	}

	@Override
	public void onDragCancel() {

	}

	@Override
	public void onDrag(Callout marker, NTVector2 location) {

	}

	@Override
	public void onDragStart(Callout marker, NTVector2 location) {

	}

	@Override
	public void onChangeStatus() {
		StateIcon.Listener listener = icon.listener;
		if (listener != null) {
			((OverlayListener) listener).overlay.requestUpdate();
		}
	}
}
