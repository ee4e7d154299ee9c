/*
 * Starts a dedicated HandlerThread in its constructor and keeps its looper and a Handler on it, so
 * posted work runs on that thread; QueueListener is a marker interface with no methods.
 */
package app.routesearch;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class WorkerLooper
{
    public volatile Looper looper;

    public volatile Handler handler;

    public QueueListener listener;

    public WorkerLooper()
    {
        HandlerThread thread = new HandlerThread("RouteSearch_GPInfo_List_Creator_Thread");
        thread.start();
        looper = thread.getLooper();
        handler = new Handler(looper);
    }

    public interface QueueListener
    {
    }
}
