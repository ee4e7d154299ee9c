/*
 * Drives an on/off blink on the main looper. Once blinkTask is posted, each run flips blinkOn,
 * reports the new value through the callback and reposts itself. It waits hideDuration after
 * turning on and showDuration after turning off. stop() forces the state off, reports it and
 * removes any pending run. Toggling and stopping both lock on the handler, so the stored flag and
 * the reported value stay paired.
 */
package app.map.palette;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class BlinkHandler extends Handler {
    public long hideDuration;
    public final Function1<Boolean, Unit> callback;
    public long showDuration;
    public boolean blinkOn;

    /**
     * Binding to the main looper makes every posted blinkTask run, and so each toggle callback,
     * happen on the main thread.
     */
    public BlinkHandler(@NotNull final Function1<? super Boolean, Unit> onBlink) {
        super(Looper.getMainLooper());

        this.callback = (Function1<Boolean, Unit>) onBlink;
    }

    public Runnable blinkTask = new Runnable() {
        @Override
        public final void run() {
            final BlinkHandler blinkHandler = BlinkHandler.this;
            access$changeBlink(blinkHandler, !blinkHandler.blinkOn);
            if (blinkHandler.blinkOn) {
                blinkHandler.postDelayed(this, blinkHandler.hideDuration);
            } else {
                blinkHandler.postDelayed(this, blinkHandler.showDuration);
            }
        }
    };

    public static final void access$changeBlink(BlinkHandler blinkHandler, boolean blinkOn) {
        synchronized (blinkHandler) {
            blinkHandler.blinkOn = blinkOn;
            blinkHandler.callback.invoke(blinkOn);
        }
    }

    public final void stop() {
        synchronized (this) {
            blinkOn = false;
            // Unlike toggles from blinkTask, this callback runs on whatever thread calls stop().
            callback.invoke(Boolean.valueOf(blinkOn));
        }
        removeCallbacks(blinkTask);
    }

    public static final void access$setMHiding$p(BlinkHandler blinkHandler, long hideDuration) {
        blinkHandler.hideDuration = hideDuration;
    }

    public static final void access$setMShowing$p(BlinkHandler blinkHandler, long showDuration) {
        blinkHandler.showDuration = showDuration;
    }

}
