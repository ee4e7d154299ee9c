package app.routesearch;

/**
 * Holds either a result with COMPLETED, or an error status with a null result.
 */
public final class RouteSearchResponse
{
	public final RouteResult result;

	public final SearchStatus2 status;

	public RouteSearchResponse(RouteResult result)
	{
		this.result = result;
		this.status = SearchStatus2.COMPLETED;
	}

	public RouteSearchResponse(SearchStatus2 error)
	{
		this.result = null;
		this.status = error;
	}

	public final boolean isCompleted()
	{
		return status == SearchStatus2.COMPLETED;
	}
}
