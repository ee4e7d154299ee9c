package worker;

import android.os.Handler;

/**
 * Holds a worker thread (a HandlerThread, started on demand by its user) and the handler that posts
 * to it; both are null while no thread runs. The name is given to each thread started.
 */
public final class HandlerThreadHolder {

    public final String name;

    public Thread thread;

    public Handler handler;

    public HandlerThreadHolder(String name) {
        this.name = name;
    }
}
