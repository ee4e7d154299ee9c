package com.sysazo.components.mobilevision.camera;

import android.view.Surface;

import androidx.annotation.NonNull;

/**
 * Event callbacks
 */
public abstract class PreviewCallbacks {

    /**
     * Called when a rendering surface becomes available
     *
     * @param surface rendering surface
     */
    public void onSurfaceAvailable(@NonNull Surface surface) {
        // intentionally no-op
    }

    /**
     * Called when the configuration changes
     */
    public void onConfigChanged() {
        // intentionally no-op
    }

    /**
     * Called when the state changes
     *
     * @param state new state
     */
    public void onStateChanged(int state) {
        // intentionally no-op
    }

    /**
     * Called on error occur
     *
     * @param type error type
     */
    public void onError(@NonNull CameraError type) {
        // intentionally no-op
    }

    /**
     * Called when a rendering surface is released
     */
    public void onSurfaceReleased(@NonNull Surface surface) {
        // intentionally no-op
    }
}
