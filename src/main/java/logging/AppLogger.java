package logging;

import android.util.Log;

/**
 * Writes the app's log lines to the Android log.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static int debug(String tag, String message) {
        return Log.d(tag, message);
    }

    public static int error(String tag, String message) {
        return Log.e(tag, message);
    }

    /** Logs throwable, with its stack trace, as an error. */
    public static int errorWithException(String tag, Throwable throwable) {
        return Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
