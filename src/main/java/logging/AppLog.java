/*
 * Routes error and warning logs to android.util.Log under tags built from a fixed class name, so
 * every tag shares one prefix.
 */
package logging;

import android.util.Log;

import java.util.Objects;

import app.positioning2.NavigationController;

public final class AppLog {
    public static final AppLog instance = new AppLog();
    public Object guard = new Object();

    /**
     * Joins the two simple names with '#'; for example tagFor(Casts.class) yields
     * "NavigationController#Casts".
     */
    public static String tagFor(Class<?> cls) {
        return NavigationController.class.getSimpleName() + "#" + cls.getSimpleName();
    }

    public static int logError(String tag, String message, Throwable throwable) {
        // Each log method checks the public guard field first, so setting it to null makes every
        // log call throw NullPointerException; otherwise Log's int result is returned unchanged.
        Objects.requireNonNull(instance.guard);
        return Log.e(tag, message, throwable);
    }

    public static int error(String tag, String message) {
        Objects.requireNonNull(instance.guard);
        return Log.e(tag, message);
    }

    public static int logWarningWithCause(String tag, Throwable throwable) {
        Objects.requireNonNull(instance.guard);
        return Log.w(tag, throwable);
    }

    public static int logWarning(String tag, String message) {
        Objects.requireNonNull(instance.guard);
        return Log.w(tag, message);
    }
}
