package dispatch;

import android.content.Context;

import com.android.volley.toolbox.Volley;

/**
 * Holds the request dispatcher that every SerialRequestQueue of the route search shares: a started
 * Volley request queue on the application context. The last queue to release stops it.
 */
public final class DispatcherHolder {

    /** A com.android.volley.RequestQueue, already started. */
    public final Object dispatcher;

    public DispatcherHolder(Context context) {
        dispatcher = Volley.newRequestQueue(context.getApplicationContext());
    }
}
