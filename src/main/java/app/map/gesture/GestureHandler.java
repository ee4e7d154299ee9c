package app.map.gesture;

import app.map.view.MapView;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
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
public final class GestureHandler implements ScaleGestureDetector.OnScaleGestureListener {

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

    /** Posts the gesture's delayed tasks on the main thread. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Movement in pixels below which a touch counts as not moved (the system touch slop). */
    public float touchSlop;

    /** Movement in pixels from the touch-down point after which one finger pans the map. */
    public float panThreshold;
    /** Change of the finger distance in pixels after which two fingers scale the map. */
    public float scaleThreshold;
    /** Pixels of two-finger vertical movement per degree of tilt (the screen density). */
    public float tiltFactor;
    /** Multiplies the velocity of the zoom fling that ends a double-tap drag. */
    public float flingFactor = 1.0f;
    /** Set by whoever waits for a long press; every new touch removes it from the handler. */
    public final Runnable longPressTask = new Runnable() {
        @Override
        public void run() {
        }
    };
    /** Detectors the touch handler feeds when set; null until a map view sets them. */
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    /** The point lastPoint is reset to when a double tap ends. */
    public static final PointF ORIGIN = new PointF();

    /** True while two or more pointers are down. */
    public boolean multiTouch = false;
    /** Ids of the two pointers of the current two-finger gesture; Integer.MIN_VALUE when none. */
    public int pointerId0 = Integer.MIN_VALUE;
    public int pointerId1 = Integer.MIN_VALUE;
    /** The two pointers as of the previous event. */
    public final PointF pointer0 = new PointF();
    public final PointF pointer1 = new PointF();
    /** The two pointers where the current two-finger gesture (or its last step) started. */
    public final PointF startPointer0 = new PointF();
    public final PointF startPointer1 = new PointF();
    /** Finger distance at the start of the two-finger gesture. */
    public float startSpan = 0.0f;
    /** Finger angle, in whole degrees, at the start of the two-finger gesture or rotation step. */
    public int startAngle = 0;
    /** Where the single-finger pan last moved from. */
    public final PointF downPoint = new PointF();
    /** The last point of a double-tap drag. */
    public final PointF lastPoint = new PointF();
    /** Velocity of the double-tap drag, pixels per second. */
    public final PointF velocity = new PointF();
    /** Velocity of the pan, pixels per second. */
    public final PointF panVelocity = new PointF();
    /** Times (ms) of the last move, pan, rotate and scale samples; Integer.MIN_VALUE when none. */
    public long lastMoveTime = Integer.MIN_VALUE;
    public long lastPanTime = Integer.MIN_VALUE;
    public long lastRotateTime = Integer.MIN_VALUE;
    public long lastScaleTime = Integer.MIN_VALUE;

    /** Seconds since time (ms); velocities are a step divided by this. */
    public float scaleForTime(long time) {
        return (System.currentTimeMillis() - time) / 1000.0f;
    }

    /**
     * Angle of the line from the first to the second point, in whole degrees from 0 to 359,
     * measured from the vertical axis: fingers side by side give 90 or 270, which is where the
     * two-finger tilt is looked for.
     */
    public int angleBetween(float x0, float y0, float x1, float y1) {
        int angle = (int) Math.toDegrees(Math.atan2(x1 - x0, y1 - y0));
        return angle < 0 ? angle + 360 : angle;
    }

    /** True in the two-finger states: 13 and 14 (undecided), 15 (scale), 16 and 17 (rotate), 18 (tilt). */
    public boolean inMultiTouchState() {
        return 13 <= state && state <= 18;
    }

    /** Two-finger pan, passed to the map view when multi-touch scrolling is enabled. */
    public void scrollBy(float dx, float dy) {
        if (multiTouchScrollEnabled && callback != null) {
            ((MapView) callback).scrollMapBy(dx, dy);
        }
    }

    public GestureHandler(Context context) {
        this.context = context;
        this.scroller = new Scroller(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.panThreshold = this.touchSlop;
        this.scaleThreshold = this.touchSlop;
        this.tiltFactor = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Starts a fling with the given velocities (pixels per second); each map frame then moves the
     * map by the scroller's step (see the map view's updateAnimation).
     */
    public void flingTo(MotionEvent event, float velocityX, float velocityY) {
        synchronized (scroller) {
            scroller.forceFinished(true);
            lastScrollPoint.set(0.0f, 0.0f);
            scroller.fling(0, 0, (int) velocityX, (int) velocityY,
                    Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
    }

    /** Starts a fling with the velocities multiplied by factor. */
    public void fling(MotionEvent event, float velocityX, float velocityY, float factor) {
        flingTo(event, velocityX * factor, velocityY * factor);
    }

    /** Stops a fling or inertia still running, as a new touch does. */
    public void cancelPending() {
        synchronized (scroller) {
            scroller.forceFinished(true);
        }
        animating = false;
    }

    /** A pinch seen by the scale detector enters the scale state. */
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        state = 15;
        return callback != null;
    }

    /** Zooms the map by the pinch's scale factor about its focus. */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (callback == null) {
            return false;
        }
        ((MapView) callback).zoomIn(detector.getFocusX(), detector.getFocusY(), detector.getScaleFactor());
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        state = STATE_IDLE;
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
