/*
 * Keeps one process-wide cached camera lookup, a CameraInfo paired with an int key, together with
 * the monitor object that guards access to it.
 */
package com.sysazo.components.mobilevision.camera;

import androidx.annotation.NonNull;

/**
 * Camera holder
 */
public final class CameraHolder {

    public static final Object lock;

    /**
     * CameraQuality reads and replaces this inside synchronized (lock), and it stores the facing
     * value as id. A null value means nothing is cached.
     */
    public static CachedCamera cachedCamera;

    static {
        lock = new Object();
    }

    /**
     * Id based identity
     */
    public static abstract class CameraIdentity {

        public final int id;

        public CameraIdentity(int id) {
            this.id = id;
        }
    }

    /**
     * Cached camera contains id and {@link CameraInfo}
     */
    public static final class CachedCamera extends CameraIdentity {

        public final CameraInfo info;

        public CachedCamera(int id, @NonNull CameraInfo info) {
            super(id);
            this.info = info;
        }
    }
}
