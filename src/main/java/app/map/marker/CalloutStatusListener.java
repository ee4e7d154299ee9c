/*
 * Callout event listener for a balloon overlay: status changes request an update of the host,
 * clicks go to the callout handler's owner, and drag events are ignored.
 */
package app.map.marker;

import com.sysazo.components.map3.render.layer.internal.math.NTVector2;

import callout.Callout;

public final class CalloutStatusListener implements Callout.CalloutEventListener
{
	public final BalloonOverlay host;

	public CalloutStatusListener(BalloonOverlay host)
	{
		this.host = host;
	}

	@Override
	public final void onDragFinish(Callout callout)
	{
	}

	@Override
	public final void onDragCancel()
	{
	}

	@Override
	public final void onChangeStatus()
	{
		host.requestUpdate();
	}

	@Override
	public final void onClick()
	{
		// Clicks are dropped while the host has no callback; otherwise the callback must be a
		// CalloutHandler.
		if (host.callback != null)
		{
			((BaseMarker.CalloutHandler)host.callback).owner.onCalloutClick();
		}
	}

	@Override
	public final void onDragStart(Callout callout, NTVector2 position)
	{
	}

	@Override
	public final void onDrag(Callout callout, NTVector2 position)
	{
	}
}
