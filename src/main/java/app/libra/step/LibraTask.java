package app.libra.step;

import com.sysazo.libra.core.LibraContext;

import app.guidance.weather.GuideMode;

/**
 * Implementations write result codes in execute and read them from the callbacks built in
 * registerCallback.
 */
public interface LibraTask {

    /**
     * @return whether the task may run in the given mode.
     */
    boolean isAllowedIn(GuideMode currentMode);

    /**
     * Posts the callback that reports this task's result code.
     *
     * @param request context of the current guide session.
     */
    void registerCallback(LibraContext request);

    /**
     * execute task.
     *
     * @param request context of the current guide session.
     * @return whether task was completed or not.
     */
    boolean execute(LibraContext request);
}
