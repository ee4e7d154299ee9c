/*
 * Runnable that, when run, calls onCalloutShow on the owner of the stored callout handler.
 */
package app.map.marker;

public final class CalloutShowTask implements Runnable
{
	public final BaseMarker.CalloutHandler owner;

	public CalloutShowTask(BaseMarker.CalloutHandler paramCalloutHandler)
	{
		this.owner = paramCalloutHandler;
	}

	@Override
	public final void run()
	{
		owner.owner.onCalloutShow();
	}
}
