package com.sysazo.components.mobilevision.camera;

import android.database.Observable;
import android.view.Surface;

/**
 * <p>The preview callbacks registered with a camera, and the events the camera sends to each of
 * them.</p>
 */
public final class ObserverList extends Observable<PreviewCallbacks> {

    /**
     * <p>The camera device was opened, so its configuration is new.</p>
     */
    public void onOpened() {
        synchronized (mObservers) {
            for (PreviewCallbacks observer : mObservers) {
                observer.onConfigChanged();
            }
        }
    }

    public void onStateChanged(int state) {
        synchronized (mObservers) {
            for (PreviewCallbacks observer : mObservers) {
                observer.onStateChanged(state);
            }
        }
    }

    public void onError(CameraError type) {
        synchronized (mObservers) {
            for (PreviewCallbacks observer : mObservers) {
                observer.onError(type);
            }
        }
    }

    public void onSurfaceAdded(Surface surface) {
        synchronized (mObservers) {
            for (PreviewCallbacks observer : mObservers) {
                observer.onSurfaceAvailable(surface);
            }
        }
    }

    public void onSurfaceRemoved(Surface surface) {
        synchronized (mObservers) {
            for (PreviewCallbacks observer : mObservers) {
                observer.onSurfaceReleased(surface);
            }
        }
    }
}
