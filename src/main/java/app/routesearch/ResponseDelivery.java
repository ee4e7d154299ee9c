/*
 * Runs request callbacks on the main thread. The constructor builds an executor over a main-looper
 * Handler, and the two nested Runnables are posted through it, one to report that a request
 * started and one to hand over its response.
 */
package app.routesearch;

import android.os.Handler;
import android.os.Looper;

public final class ResponseDelivery
{
	public final HandlerExecutor handlerExecutor;

	public ResponseDelivery()
	{
		final Handler handler = new Handler(Looper.getMainLooper());
		handlerExecutor = new HandlerExecutor(handler);
	}

	public final class StartedNotifier implements Runnable
	{
		public final RouteSearchRequest request;

		public StartedNotifier(RouteSearchRequest request)
		{
			this.request = request;
		}

		@Override
		public final void run()
		{
			if (request.isCanceled())
			{
				request.finish();
			}
			else
			{
				request.deliveryStarted();
			}
		}
	}

	public final class ResponseNotifier implements Runnable
	{
		public final RouteSearchRequest request;
		public final RouteSearchResponse response;

		public ResponseNotifier(RouteSearchRequest request, RouteSearchResponse response)
		{
			this.request = request;
			this.response = response;
		}

		@Override
		public final void run()
		{
			// A cancelled request or a CANCEL status gets no callback, and a completed result is
			// destroyed instead of shown; in every branch finish() still runs afterwards.
			if (request.isCanceled() || response.status == RouteSearchStatus.CANCEL)
			{
				if (response.isCompleted())
				{
					// Recycle: 表示イベントなし
					response.result.destroy();
				}
			}
			else if (response.isCompleted())
			{
				// Notify: 表示
				request.deliverResponse(response.result);
			}
			else
			{
				// Failed: 失敗を通知
				request.deliverError(response.status);
			}

			// Finish: デリバリ終了を通知
			request.finish();
		}
	}
}
