/*
 * Runnable that, when run, passes the stored callout position and view to onChangeCalloutPosition
 * on the handler's owner, so the call can be queued and made later.
 */
package app.map.marker;

import android.view.View;

import app.map.types.CalloutPosition;

public final class CalloutPositionTask implements Runnable
{
	public final BaseMarker.CalloutHandler owner;
	public final CalloutPosition marker;
	public final View view;

	public CalloutPositionTask(BaseMarker.CalloutHandler paramCalloutHandler, CalloutPosition paramCalloutPosition, View paramView)
	{
		this.owner = paramCalloutHandler;
		this.marker = paramCalloutPosition;
		this.view = paramView;
	}

	@Override
	public final void run()
	{
		owner.owner.onChangeCalloutPosition(marker, view);
	}
}
