/*
 * Timer task that sets the renderer's redraw flag, which FrameDrawTask consumes on its next tick;
 * the target must be a BaseMapSurfaceRenderer, or the cast throws ClassCastException.
 */
package egl.render;

import java.util.TimerTask;

public final class RedrawFlagTask extends TimerTask {
    public final TimerHolder target;

    @Override
    public final void run() {
        ((BaseMapSurfaceRenderer) target).isRedrawRequested = true;
    }

    public RedrawFlagTask(TimerHolder target) {
        this.target = target;
    }
}
