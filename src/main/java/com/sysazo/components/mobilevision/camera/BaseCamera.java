/*
 * Serves as a base for camera controllers. Subclasses supply opening, releasing, preview start and
 * sensor orientation, while this class runs open and preview start under one shared ReentrantLock.
 * It also keeps a list of preview callback observers and works out preview rotation from the
 * sensor orientation and the default display's rotation. Work passed through runLocked is
 * serialized across threads, and a thread that already holds the lock may enter again.
 */
package com.sysazo.components.mobilevision.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.util.concurrent.locks.ReentrantLock;

/**
 * <p>A base class of camera controllers.</p>
 */
public abstract class BaseCamera implements ReadyCheck, RecorderCamera {

    /** Context. */
    public final Context context;

    /** Preview callbacks. */
    public final ObserverList observers;

    /** Lock. */
    public final ReentrantLock lock;

    /**
     * <p>Constructor.</p>
     *
     * @param context Context.
     */
    public BaseCamera(Context context) {
        this.observers = new ObserverList();
        this.lock = new ReentrantLock();
        this.context = context;
    }


    /**
     * Unlocks in finally, so a task that throws still releases the lock. Because the lock is
     * reentrant, a task that itself calls runLocked does not deadlock.
     */
    public final void runLocked(Runnable task) {
        lock.lock();
        try {
            task.run();

        } finally {
            lock.unlock();
        }
    }

    /**
     * <p>Initializes camera.</p>
     */
    public abstract void openCamera();

    /**
     * <p>Releases camera device.</p>
     */
    public abstract void releaseCamera();

    public abstract void startPreview(SurfaceTexture target, int width, int height, CameraConfig settings);

    public final Display getDisplay() {
        // Gets the default display from the window service. A context that returns no
        // WindowManager makes this throw IllegalArgumentException.
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (manager != null) {
            return manager.getDefaultDisplay();
        }

        throw new IllegalArgumentException("Context is invalid.");
    }

    public final int getPreviewRotation() {
        int camera = getSensorOrientation();
        Display display = getDisplay();
        int displayRotation;
        // Maps the Surface rotation constants to degrees, and any other value counts as 0.
        switch (display.getRotation()) {
        case Surface.ROTATION_90:
            displayRotation = 90;
            break;

        case Surface.ROTATION_180:
            displayRotation = 180;
            break;

        case Surface.ROTATION_270:
            displayRotation = 270;
            break;

        case Surface.ROTATION_0:
        default:
            displayRotation = 0;
            break;

        }

        // Adding 360 before the modulo keeps the result non-negative. Sensor 90 with display 270
        // gives (90 - 270 + 360) % 360 = 180, and sensor 270 with display 0 gives 270.
        return (camera - displayRotation + 360) % 360;
    }

    public abstract int getSensorOrientation();

    /**
     * <p>Starts a preview while holding the lock.</p>
     *
     * @param target Target surface.
     * @param width Surface width.
     * @param height Surface height.
     * @param settings Capture settings.
     */
    public final void startPreviewAsync(final SurfaceTexture target,
                                  final int width,
                                  final int height,
                                  final CameraConfig settings) {
        // Runs startPreview on the calling thread while holding the lock, so this returns only
        // once the preview start has finished.
        runLocked(new Runnable() {
            @Override
            public void run() {
                startPreview(target, width, height, settings);
            }
        });
    }

    /**
     * <p>Registers a preview callback.</p>
     *
     * @param observer Preview callback.
     */
    public final void addObserver(PreviewCallbacks observer) {
        observers.registerObserver(observer);
    }

    /**
     * <p>Unregister a preview callback.</p>
     *
     * @param target Preview callback.
     */
    public final void removeObserver(PreviewCallbacks target) {
        observers.unregisterObserver(target);
    }

    /**
     * <p>Initializes camera while holding the lock.</p>
     */
    public final void startCamera() {
        // Like startPreviewAsync, this runs openCamera on the caller's thread while holding the
        // lock.
        runLocked(new Runnable() {
            @Override
            public void run() {
                openCamera();
            }
        });
    }
}
