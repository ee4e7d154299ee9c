/*
 * Wraps releaseCamera on the given camera in a Runnable, which runs on whatever thread executes
 * it.
 */
package com.sysazo.components.mobilevision.camera;

public final class CameraReleaseTask implements Runnable {

    public final BaseCamera camera;

    @Override
    public void run() {
        camera.releaseCamera();
    }

    public CameraReleaseTask(BaseCamera camera) {
        this.camera = camera;
    }
}
