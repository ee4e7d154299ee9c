package app.sync;

import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.IOException;

/**
 * A Handler on the main thread, shared by the callers that post results there, and a quiet close
 * for streams in finally blocks.
 */
public final class MainHandlerProvider {

    private static volatile Handler mainHandler;

    private MainHandlerProvider() {
    }

    /** The shared Handler of the main looper, made on first use. */
    public static Handler getMainHandler() {
        Handler handler = mainHandler;
        if (handler == null) {
            synchronized (MainHandlerProvider.class) {
                handler = mainHandler;
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                    mainHandler = handler;
                }
            }
        }
        return handler;
    }

    /** Same as {@link #getMainHandler()}. */
    public static Handler getHandler() {
        return getMainHandler();
    }

    /** Closes the stream if there is one; an IOException on close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Nothing more can be done with a stream that fails to close.
        }
    }
}
