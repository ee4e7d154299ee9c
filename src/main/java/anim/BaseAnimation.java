package anim;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A two-value animation run by a Scroller: start moves from (startX, startY) by (dx, dy) over
 * the duration, eased by the interpolator. While it runs, each frame (about 60 a second, on the
 * main thread) advances the scroller and tells the listener of the step; when the scroller is
 * done the listener is told of the end. The current values are read from scroller.
 */
public class BaseAnimation {

    /** Frame interval in milliseconds. */
    private static final long FRAME_INTERVAL = 16L;

    /**
     * Told when an animation starts, advances a frame and ends.
     */
    public interface AnimationListener {

        default void onAnimationStart(BaseAnimation animation) {
        }

        default void onAnimationStep(BaseAnimation animation) {
        }

        void onAnimationEnd(BaseAnimation animation);
    }

    public final AnimationListener listener;

    /** The scroller of the running or last animation; null before the first start. */
    public Scroller scroller;

    /** True once the animation has ended, been stopped or been cancelled. */
    public boolean finished = true;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (finished || scroller == null) {
                return;
            }
            if (scroller.computeScrollOffset()) {
                if (listener != null) {
                    listener.onAnimationStep(BaseAnimation.this);
                }
                mHandler.postDelayed(this, FRAME_INTERVAL);
            } else {
                end();
            }
        }
    };

    public BaseAnimation(AnimationListener listener) {
        this.listener = listener;
    }

    /**
     * Starts from (startX, startY) towards (startX + dx, startY + dy); a running animation is
     * replaced without telling its end.
     */
    public void start(Context context, Interpolator interpolator, int startX, int startY, int dx, int dy, int duration) {
        mHandler.removeCallbacks(mFrame);
        scroller = new Scroller(context, interpolator);
        scroller.startScroll(startX, startY, dx, dy, duration);
        finished = false;
        if (listener != null) {
            listener.onAnimationStart(this);
        }
        mHandler.postDelayed(mFrame, FRAME_INTERVAL);
    }

    public boolean isRunning() {
        return !finished;
    }

    /**
     * Ends the animation at its current values and tells the listener of the end.
     */
    public void stop() {
        if (finished) {
            return;
        }
        if (scroller != null) {
            scroller.forceFinished(true);
        }
        end();
    }

    /**
     * Ends the animation at its current values without telling the listener.
     */
    public void cancel() {
        mHandler.removeCallbacks(mFrame);
        if (scroller != null) {
            scroller.forceFinished(true);
        }
        finished = true;
    }

    private void end() {
        mHandler.removeCallbacks(mFrame);
        finished = true;
        if (listener != null) {
            listener.onAnimationEnd(this);
        }
    }
}
