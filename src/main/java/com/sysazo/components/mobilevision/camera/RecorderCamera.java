package com.sysazo.components.mobilevision.camera;

import android.view.Surface;

import androidx.annotation.NonNull;

/**
 * 録画に関するAPIを提供する
 */
public interface RecorderCamera {

    /**
     * Currently running camera state
     *
     * @return camera state
     */
    int getState();

    /**
     * Add surface
     *
     * @param surface surface to add
     */
    void addSurface(@NonNull Surface surface);

    /**
     * Remove surface
     *
     * @param surface surface to remove
     */
    void removeSurface(@NonNull Surface surface);
}
