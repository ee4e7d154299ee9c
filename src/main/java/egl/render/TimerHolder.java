/*
 * Abstract base with a single redraw Timer field; RedrawFlagTask casts its holder to the renderer.
 */
package egl.render;

import java.util.Timer;

public abstract class TimerHolder {
    public Timer redrawTimer;
}
