/*
 * A request that searches a route section again and compares the new route with the current one,
 * blocking the calling thread on a CancellableLatch until a listener callback stores a response.
 * The listener is registered in the controller's pending searches under the section before the
 * search service is enqueued. Only a CHANGED comparison yields a completed response carrying the
 * session and a RouteDiff. Every other outcome becomes a status, which deliverError routes to the
 * abstract hooks.
 */
package app.routesearch;

import com.sysazo.components.routesearch.route.NTRouteCompareResult;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.SectionRequest;
import com.sysazo.libra.core.LibraContext;

import app.positioning2.RouteSearchController;
import logging.AppLog;

/**
 * ルート変化監視用のリクエストです。
 */
public abstract class RouteCompareRequest extends RouteSearchRequest
{
	public static final String TAG = AppLog.tagFor(RouteCompareRequest.class);

	public SectionRequest searchParam;
	public RouteSearchResponse response;
	public CancellableLatch latch;

	public RouteCompareRequest(SectionRequest searchParam)
	{
		this.searchParam = searchParam;
	}

	@Override
	public final void cancel()
	{
		// Also releases a latch that is already waiting, so executeRouteSearch wakes and its await
		// throws CancelledException.
		super.cancel();

		if (latch != null)
		{
			latch.cancel();
		}
	}

	@Override
	public final void deliverError(RouteSearchStatus error)
	{
		// INVALID_ROUTE and TERMINATE have their own hooks; every other status, including
		// UNCHANGED_ROUTE and SEARCH_ERROR, goes to onFailure.
		switch (error)
		{
			case INVALID_ROUTE:
				onInvalidRoute();
				break;

			case TERMINATE:
				onTerminated();
				break;

			default:
				error.getCode();
				onFailure();
		}
	}

	@Override
	public final RouteSearchResponse executeRouteSearch(LibraContext context, RouteSearchController controller)
	{
		// A fresh latch is made on each call, replacing any latch left from an earlier run.
		latch = new CancellableLatch();

		RouteSearchRequest.EmptyListener listener = new RouteSearchRequest.EmptyListener()
		{
			@Override
			public final void onCancelled()
			{
				started();
			}

			@Override
			public final void onCompleted(RouteSearchSession session)
			{
				// cancel() may have run before this latch was created, so it is counted down here too;
				// the session is destroyed because no response will carry it.
				if (isCanceled())
				{
					session.destroy();
					latch.countDown();
					return;
				}

				try
				{
					NTRouteCompareResult compareResult = context.getNavigationHandler().compareRoute(session.getSelectedRouteInfo());
					// A null result is turned into an IllegalStateException, so the catch below
					// destroys the session and reports SEARCH_ERROR.
					if (compareResult == null)
					{
						throw new IllegalStateException("route compare result is null.");
					}

					final NTRouteCompareResult.CompareType validity = compareResult.getRouteValidity();
					if (validity == NTRouteCompareResult.CompareType.CHANGED)
					{
						RouteDiff diff = RouteDiff.fromCompareResult(session, compareResult);
						response = new RouteSearchResponse(new RouteCompareResponse(session, diff));
					}
					else
					{ // ルート変更なし
						// The session is destroyed here because only the CHANGED branch hands it
						// on inside the response.
						session.destroy();
						if (validity == NTRouteCompareResult.CompareType.UNCHANGED)
							response = new RouteSearchResponse(RouteSearchStatus.UNCHANGED_ROUTE);
						else
							response = new RouteSearchResponse(RouteSearchStatus.INVALID_ROUTE);
					}
				}
				catch (IllegalStateException e)
				{
					session.destroy();
					response = new RouteSearchResponse(RouteSearchStatus.SEARCH_ERROR);
				}
				finally
				{
					latch.countDown();
				}
			}

			@Override
			public final void onStatusChanged(RouteSearchStatus status)
			{
				// NONE is reported as UNCHANGED_ROUTE, so this case later reaches onFailure
				// through deliverError.
				if (status == RouteSearchStatus.NONE)
					status = RouteSearchStatus.UNCHANGED_ROUTE;
				response = new RouteSearchResponse(status);
				latch.countDown();
			}
		};

		controller.applySettings();
		NTRouteSection section = searchParam.section;
		RouteSearchSession searchSession = new RouteSearchSession(section, true, false);
		searchSession.keepAlive = controller.routeRequestEnabled;
		RouteSearchController.PendingSearch entry = new RouteSearchController.PendingSearch(searchSession, listener);
		controller.pendingSearches.put(section, entry);
		controller.searchService.enqueue(searchParam, 1);

		try
		{
			// A cancel makes this throw CancelledException, so the catch below runs, and response
			// then holds whatever the callbacks stored, possibly null.
			latch.await();
		}
		catch (InterruptedException e)
		{
			cancel();
			// The interrupt flag is restored after cancelling, so the caller's thread still sees
			// it.
			Thread.currentThread().interrupt();
		}

		return response;
	}

	public abstract void onInvalidRoute();

	public abstract void onTerminated();

	public abstract void onFailure();

	public abstract void onStarted();

	public abstract void onRouteChanged(RouteSearchSession session, RouteDiff diff);

	@Override
	public final void deliverResponse(RouteResult response)
	{
		final RouteCompareResponse compareResponse = (RouteCompareResponse) response;
		onRouteChanged(compareResponse.session, compareResponse.diff);
	}

	@Override
	public final void deliveryStarted()
	{
		onStarted();
	}

	public static final class RouteCompareResponse implements RouteResult
	{
		public final RouteSearchSession session;
		public final RouteDiff diff;

		public RouteCompareResponse(RouteSearchSession session, RouteDiff diff)
		{
			this.session = session;
			this.diff = diff;
		}

		@Override
		public final void apply()
		{
			session.apply();
		}

		@Override
		public final void destroy()
		{
			session.destroy();
		}
	}
}
