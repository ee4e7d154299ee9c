/*
 * A request for one route section, whose search runs through the controller while the calling
 * thread waits on a CancellableLatch. The constructor records on the section whether guidance is
 * wanted. executeRouteSearch registers a listener under the section, enqueues the search and
 * returns what the listener stored. A COMPLETED status delivers the session itself as the result,
 * and any other status reaches onFailedRouteSearch as a numeric code.
 */
package app.routesearch;

import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.core.LibraContext;

import app.positioning2.RouteSearchController;

/**
 * 外部から利用するルートセクション要求です。
 */
public abstract class SectionRouteSearchRequest extends RouteSearchRequest
{
	private RouteSearchResponse mResponse;

	/**
	 * volatile, so a cancel() on another thread sees the latch that executeRouteSearch assigns.
	 */
	private volatile CancellableLatch mLatch;

	private final NTRouteSection mRouteSection;

	public SectionRouteSearchRequest(NTRouteSection routeSection)
	{
		this(routeSection, true);
	}

	public SectionRouteSearchRequest(NTRouteSection routeSection, boolean isGuidance)
	{
		mRouteSection = routeSection;
		mRouteSection.setWithGuidance(isGuidance);
	}

	@Override
	public void cancel()
	{
		super.cancel();

		if (mLatch != null)
		{
			mLatch.cancel();
		}
	}

	public abstract void onStartedRouteSearch(NTRouteSection routeSection);

	public abstract void onCompletedRouteSearch(RouteSearchSession session);

	public abstract void onFailedRouteSearch(NTRouteSection routeSection, int status);

	@Override
	public final void deliverResponse(RouteResult result)
	{
		onCompletedRouteSearch((RouteSearchSession) result);
	}

	@Override
	public final void deliverError(RouteSearchStatus error)
	{
		onFailedRouteSearch(mRouteSection, error.getCode());
	}

	@Override
	public final void deliveryStarted()
	{
		onStartedRouteSearch(mRouteSection);
	}

	@Override
	public final RouteSearchResponse executeRouteSearch(LibraContext context, RouteSearchController controller)
	{
		mLatch = new CancellableLatch();
		// A cancel that ran before the latch existed is honored here, so the await below throws at
		// once instead of blocking.
		if (isCanceled())
		{
			mLatch.cancel();
		}

		RouteSearchRequest.EmptyListener listener = new RouteSearchRequest.EmptyListener()
		{
            @Override
            public final void onFailed(RouteSearchSession session, RouteSearchStatus statusCode)
            {
                if (isCanceled())
                {
                    // After cancellation the session is destroyed and the latch is left untouched,
                    // since cancel() releases it.
                    session.destroy();
                    return;
                }

                // Despite the callback's name, a COMPLETED status yields a completed response
                // holding the session.
                if (statusCode == RouteSearchStatus.COMPLETED)
                {
                    mResponse = new RouteSearchResponse(session);
                }
                else
                {
                    mResponse = new RouteSearchResponse(statusCode);
                }

                mLatch.countDown();
            }

			@Override
			public final void onCancelled()
			{
				started();
			}
		};

		controller.applySettings();
		RouteSearchSession searchSession = new RouteSearchSession(mRouteSection, false, false);
		searchSession.keepAlive = controller.routeRequestEnabled;
		RouteSearchController.PendingSearch entry = new RouteSearchController.PendingSearch(searchSession, listener);
		// Registered under mRouteSection before the search call; the failure path passes the same
		// section to onSectionStart and onSectionFinish.
		controller.pendingSearches.put(mRouteSection, entry);
		// When enqueue returns false, the start and finish steps are driven here with a TERMINATE
		// status on the entry, instead of waiting for the search service.
		if (!controller.searchService.enqueue(mRouteSection, 0))
		{
			// 探索を開始できなかった場合は終了として通知する
			controller.onSectionStart(mRouteSection);
			// The status is set on the entry before onSectionFinish runs for this section.
			entry.status = RouteSearchStatus.TERMINATE;
			controller.onSectionFinish(mRouteSection);
		}

		try
		{
			mLatch.await();
		}
		catch (InterruptedException e)
		{
			// The interrupt flag is restored, including after a cancel, and mResponse may then
			// still be null.
			Thread.currentThread().interrupt();
		}

		return mResponse;
	}
}
