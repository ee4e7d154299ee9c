package app.map.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.widget.Scroller;

/**
 * Touch gesture state of the map view: the state of the gesture in progress, the fling scroller
 * and the inertia of a two-finger gesture (rotation and scale velocities, focus point). Each map
 * frame calls doScrollAnimation, which lets the callback advance the fling or inertia by one
 * frame.
 *
 * States the map view acts on: 1 idle, 8 a scroll fling, 12 a double-tap-drag zoom fling, 19 a
 * two-finger inertia.
 */
public final class GestureHandler {

    /** The map view the gesture moves. */
    public interface GestureCallback {
        /** Advances the fling or inertia of the handler by one frame. */
        void updateAnimation();
    }

    public static final int STATE_IDLE = 1;
    public static final int STATE_SCROLL_FLING = 8;
    public static final int STATE_ZOOM_FLING = 12;
    public static final int STATE_MULTI_TOUCH_FLING = 19;

    public final Context context;
    public GestureCallback callback;

    public int state = STATE_IDLE;
    /** True while a fling or inertia is being advanced. */
    public boolean animating = false;

    /** Drives flings; read and advanced under its own lock. */
    public final Scroller scroller;
    /** The scroller position of the previous frame. */
    public final PointF lastScrollPoint = new PointF();

    public boolean multiTouchFlingEnabled = true;
    public boolean multiTouchScrollEnabled = true;
    public boolean touchDirectionEnabled = true;
    public boolean touchTiltEnabled = true;

    /** Whole degrees turned so far by the two-finger inertia. */
    public int rotationAngle = 0;
    /** Degrees per second of the two-finger rotation. */
    public float rotationVelocity = 0.0f;
    /** Scale change per second of the two-finger pinch. */
    public float scaleVelocity = 0.0f;
    /** Current scale of the two-finger inertia. */
    public float scale = 1.0f;
    /** The scale the inertia does not go below. */
    public float minScale = 0.0f;
    /** The point the pinch and rotation turn about. */
    public final PointF focusPoint = new PointF();

    public GestureHandler(Context context) {
        this.context = context;
        this.scroller = new Scroller(context);
    }

    /**
     * Called once per map frame: while a fling or inertia runs, the callback advances it.
     */
    public void doScrollAnimation() {
        GestureCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        if (state == STATE_SCROLL_FLING || state == STATE_ZOOM_FLING || state == STATE_MULTI_TOUCH_FLING) {
            callback.updateAnimation();
        }
    }
}
