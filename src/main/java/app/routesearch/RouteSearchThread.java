/*
 * A background-priority worker that takes requests from the shared blocking queue and handles them
 * one after another. Cancelled requests and null responses are finished at once. Responses that
 * are not completed go straight to the main thread as a ResponseNotifier. Completed results are
 * posted to the worker looper, whose ResponseRunnable applies them and then posts to the main
 * thread.
 */
package app.routesearch;

import android.os.Process;

import com.sysazo.libra.core.LibraContext;

import java.util.concurrent.BlockingQueue;

public final class RouteSearchThread extends Thread implements WorkerLooper.QueueListener
{
    public volatile boolean stopped = false;

    public final WorkerLooper looperHolder;
    public final BlockingQueue<RouteSearchRequest> requestQueue;
    public final ResponseDelivery responseDelivery;
    public final LibraContext libraContext;

    public RouteSearchThread(LibraContext context, BlockingQueue<RouteSearchRequest> requestQueue, ResponseDelivery responseDelivery)
    {
        libraContext = context;
        this.requestQueue = requestQueue;
        this.responseDelivery = responseDelivery;
        looperHolder = new WorkerLooper();
        looperHolder.listener = this;
    }

    @Override
    public final void run()
    {
        // Lowered priority keeps searches from competing with the UI thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        while (true)
        {
            RouteSearchRequest request;
            try
            {
                request = requestQueue.take();
            }
            catch (InterruptedException ex)
            {
                // An interrupt ends the loop only once stopped is set; any other interrupt just
                // resumes waiting on the queue.
                if (stopped)
                {
                    return;
                }
                continue;
            }

            if (request.isCanceled())
            {
                request.finish();
                continue;
            }

            RouteSearchResponse response = request.performRequest(libraContext);
            if (response == null)
            {
                request.finish();
                continue;
            }

            if (!response.isCompleted())
            {
                // looperHolder.listener is this thread, set in the constructor, so the delivery
                // used is this thread's own.
                WorkerLooper.QueueListener listener = looperHolder.listener;
                if (listener != null)
                {
                    ResponseDelivery delivery = ((RouteSearchThread) listener).responseDelivery;
                    delivery.handlerExecutor.execute(delivery.new ResponseNotifier(request, response));
                }
                continue;
            }

            // 完了した結果はワーカースレッドで適用してから配信する
            looperHolder.handler.post(new ResponseRunnable(looperHolder, response, request));
        }
    }
}
