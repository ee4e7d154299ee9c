/*
 * Holds the clock state that ClockTicker reads and updates, and forwards timer actions to the map
 * GL context's callbacks. The Handler is bound to the Looper of the thread that constructs this
 * controller.
 */
package app.map.input;

import android.os.Handler;

import com.sysazo.components.map3.render.NTMapGLContext;

/**
 * Tick Controller
 */
public final class ClockController
{
    public Handler handler;
    public String currentDate;
    public int currentHour;
    public NTMapGLContext glContext;
    public long tickCount;

    public ClockController(NTMapGLContext glContext)
    {
        this.glContext = glContext;
        this.handler = new Handler();
    }

    /**
     * Static helper that ClockTicker calls for every action it fires, so every notification goes
     * through this controller's GL context.
     */
    public static void dispatchAction(ClockController clockController, TimerAction action) {
        clockController.glContext.notifyCallbacks(action);
    }
}
