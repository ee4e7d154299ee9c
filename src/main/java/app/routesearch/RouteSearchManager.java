/*
 * Accepts route search requests into a priority queue drained by one RouteSearchThread, which the
 * constructor starts. Requests are also kept in a pending set so cancelAll can reach them by tag.
 * A read-write lock guards the shutdown flag. After shutdown() stops the thread and clears the set
 * and the queue, enqueue returns null and cancelAll does nothing.
 */
package app.routesearch;

import com.sysazo.libra.core.LibraContext;

import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * ワーカースレッドへのルート探索リクエスト追加を行うマネージャです。
 */
public final class RouteSearchManager
{
	public final HashSet<RouteSearchRequest> pendingRequests = new HashSet<RouteSearchRequest>();

	public final PriorityBlockingQueue<RouteSearchRequest> requestQueue = new PriorityBlockingQueue<RouteSearchRequest>();

	public final ResponseDelivery responseDelivery = new ResponseDelivery();

	public AtomicInteger sequence = new AtomicInteger();

	public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

	public boolean shutdown;

	public RouteSearchThread dispatchThread;

	public LibraContext context;

	public RouteSearchManager(LibraContext context)
	{
		this.context = context;
		stopDispatchThread();
		if (!isShutdown())
		{
			dispatchThread = new RouteSearchThread(this.context, requestQueue, responseDelivery);
			dispatchThread.start();
		}
	}

	/**
	 * Requests marked filterCovered are later skipped by cancelAll; each request gets the next
	 * value of an atomic counter just before it is added.
	 */
	public final RouteSearchRequest enqueue(RouteSearchRequest request, boolean filterCovered)
	{
		if (isShutdown())
		{
			return null;
		}

		request.setRouteSearchRequestQueue(this);
		request.setRequestFilterCovered(filterCovered);

		// Adds to the set of pending request, used for cancel.
		synchronized (pendingRequests)
		{
			pendingRequests.add(request);
		}

		// Adds to the request queue.
		request.setSequence(sequence.incrementAndGet());
		requestQueue.add(request);

		return request;
	}

	/**
	 * Cancels all requests in this queue for which the given filter applies.
	 *
	 * @param tag the tag to determine if the requests should be cancelled
	 */
	public final void cancelAll(final Object tag)
	{
		if (tag == null)
		{
			throw new IllegalArgumentException("Cannot cancelAll with a null tag");
		}

		if (isShutdown())
		{
			return;
		}

		synchronized (pendingRequests)
		{
			for (RouteSearchRequest request : pendingRequests)
			{
				// Only requests not marked filter-covered are considered, and the tag must be the
				// very same object, since == compares identity, not equals.
				if (!request.isRequestFilterCovered())
				{
					// if its not filtered, cancel it
					if (request.getTag() == tag)
					{
						request.cancel();
					}
				}
			}
		}
	}

	/**
	 * リソースの解放とリクエストを受け付けないようにします。
	 */
	public final void shutdown()
	{
		// While the write lock is held, isShutdown callers block until teardown finishes.
		lock.writeLock().lock();
		try
		{
			shutdown = true;
			stopDispatchThread();
			synchronized (pendingRequests)
			{
				pendingRequests.clear();
			}
			requestQueue.clear();
			context = null;
		}
		finally
		{
			lock.writeLock().unlock();
		}
	}

	public final boolean isShutdown()
	{
		lock.readLock().lock();
		try
		{
			return shutdown;
		}
		finally
		{
			lock.readLock().unlock();
		}
	}

	public final void stopDispatchThread()
	{
		if (dispatchThread != null)
		{
			// The flag is set before the interrupt, so the thread's catch around take() sees
			// stopped and returns instead of looping; the worker looper is quit as well.
			dispatchThread.stopped = true;
			dispatchThread.interrupt();
			dispatchThread.looperHolder.looper.quit();
		}
		dispatchThread = null;
	}

	public final RouteSearchRequest add(RouteSearchRequest request)
	{
		return enqueue(request, false);
	}
}
