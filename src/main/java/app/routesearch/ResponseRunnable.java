/*
 * Runs on the worker looper thread after a search completes. It applies the result on that thread,
 * then posts a ResponseNotifier through the main-thread executor, so delivery or recycling happens
 * on the main thread.
 */
package app.routesearch;

public final class ResponseRunnable implements Runnable
{
	public final WorkerLooper looperHolder;
	public final RouteSearchResponse response;
	public final RouteSearchRequest request;

	public ResponseRunnable(WorkerLooper looperHolder, RouteSearchResponse response, RouteSearchRequest request)
	{
		this.looperHolder = looperHolder;
		this.response = response;
		this.request = request;
	}

	@Override
	public final void run()
	{
		response.result.apply();

		// mainスレッドに処理を返す
		WorkerLooper.QueueListener listener = looperHolder.listener;
		if (listener != null)
		{
			ResponseDelivery responseDelivery = ((RouteSearchThread) listener).responseDelivery;
			responseDelivery.handlerExecutor.execute(responseDelivery.new ResponseNotifier(request, response));
		}
	}
}
