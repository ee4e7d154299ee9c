package support;

/**
 * The handle that an upload timer (app.util.DelayedPostTask) calls back through.
 */
public interface TimerCallback {
}
