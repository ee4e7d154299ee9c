/*
 * Holds either a result with COMPLETED status or, with a null result, any other status;
 * isCompleted tests the status only.
 */
package app.routesearch;

public final class RouteSearchResponse
{
	public final RouteResult result;

	public final RouteSearchStatus status;

	public RouteSearchResponse(RouteResult result)
	{
		this.result = result;
		this.status = RouteSearchStatus.COMPLETED;
	}

	public RouteSearchResponse(RouteSearchStatus error)
	{
		this.result = null;
		this.status = error;
	}

	public final boolean isCompleted()
	{
		return status == RouteSearchStatus.COMPLETED;
	}
}
